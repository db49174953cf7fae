/*
 * Checks that Yaml saves after each set by reading the file back with SnakeYAML directly: the
 * dotted path server.port must come out as a nested map, not as one key that contains a dot.
 */
package BrivoLin.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YamlTest {
    @Test
    void plainAndNestedPathsAreInTheSavedFile(@TempDir File dir) throws Exception {
        File file = new File(dir, "config.yml");
        Yaml yaml = new Yaml(file);
        yaml.set("name", "Brivo");
        yaml.set("server.port", 25565);

        Map<String, Object> saved;
        try (InputStream in = new FileInputStream(file)) {
            // Parsed without the wrapper, so the test sees exactly what was written to disk.
            saved = new org.yaml.snakeyaml.Yaml().load(in);
        }
        assertEquals("Brivo", saved.get("name"));
        assertEquals(Collections.singletonMap("port", 25565), saved.get("server"));
    }
}
