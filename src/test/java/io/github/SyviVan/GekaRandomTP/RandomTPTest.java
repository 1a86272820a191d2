/*
 * Runs the plugin end to end on the stub server: it seeds config.yml, feeds scripted player
 * commands through System.in and captures System.out. It then checks the teleport, cooldown,
 * permission and reload output, and that the saved file keeps the edited value plus nine other
 * keys.
 */
package io.github.SyviVan.GekaRandomTP;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Test;

public class RandomTPTest {
	private final Path config = Paths.get("plugins/GekaRandomTP/config.yml");

	@Test
	public void runsEachCommandByConfigAndPermission() throws Exception {
		Files.createDirectories(config.getParent());
		Files.write(config, "reloadmessage: Kept\n".getBytes());
		// The first stream edits the file on its first read and then ends. The Scanner first reads
		// after onEnable has loaded the config and before any command runs, so only a config
		// reload can pick up Edited.
		System.setIn(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				Files.write(config, new String(Files.readAllBytes(config)).replace("Kept", "Edited").getBytes());
				return -1;
			}
		}, new ByteArrayInputStream(("op Steve\nSteve randomtp\nSteve randomtp\n"
				+ "Alex randomtp\nAlex randomtpreload\nSteve randomtpreload").getBytes())));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(null);
		// This expects x between 1000 and 2499, y fixed at 200.0 and z between 1500 and 3999.
		assertTrue(out.toString().matches("Steve teleported to (1\\d|2[0-4])\\d\\d\\.0 200\\.0 (1[5-9]|[23]\\d)\\d\\d\\.0\n"
				+ "\\[Steve] \u00a7aSteve: \\d{4} blocks\n\\[Steve] \u00a7cSteve: wait 10s\n\\[Alex] \u00a7cAlex: no teleport\n"
				+ "\\[Alex] \u00a7cAlex: no reload\n\\[Steve] Edited\n\\[Alex] Edited\n"));
		assertTrue(new String(Files.readAllBytes(config)).matches("reloadmessage: Edited\n(\\w+: .+\n){9}"));
	}
}
