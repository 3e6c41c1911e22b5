// Stand-in for the host runtime: a module's identity (org, name, version).
package io.ballerina.runtime.api;

import java.util.Objects;

public class Module {
    private final String org;
    private final String name;
    private final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module && ((Module) o).org.equals(org) && ((Module) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(org, name);
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + version;
    }
}
