// Stand-in for the host runtime: a resource of the host program (a database connection, say) that takes
// part in a transaction on this node.
package io.ballerina.runtime.transactions;

public interface LocalResource {
    /** Readies the resource to commit; false refuses, and the transaction aborts. */
    boolean prepare(String txnId);

    void commit(String txnId);

    void abort(String txnId);
}
