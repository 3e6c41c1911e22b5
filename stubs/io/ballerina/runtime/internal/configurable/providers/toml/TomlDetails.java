// Stand-in for the host runtime: where the configuration comes from (files, or TOML text).
package io.ballerina.runtime.internal.configurable.providers.toml;

import java.nio.file.Path;

public class TomlDetails {
    public final Path[] paths;
    public final String configContent;

    public TomlDetails(Path[] paths, String configContent) {
        this.paths = paths;
        this.configContent = configContent;
    }
}
