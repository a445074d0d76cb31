/*
 * Checks that enabling writes the bundled config.yml when none exists, and that a later enable
 * keeps an edited file and reads its prefix, with & codes turned into §.
 */
package de.daltevel.deathmessages.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.daltevel.deathmessages.Server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class MainTest {

	@Test
	public void enableWritesDefaultConfigAndKeepsTheAdminsCopy() throws Exception {
		Server.enable();
		assertArrayEquals(Files.readAllBytes(Paths.get(Main.class.getResource("/config.yml").toURI())), Files.readAllBytes(Server.CONFIG));

		byte[] edited = "prefix: '&4Server&r '\n".getBytes(StandardCharsets.UTF_8);
		Files.write(Server.CONFIG, edited);
		// Enabled again without deleting the file, unlike Server.enable().
		new Main().onEnable();
		assertArrayEquals(edited, Files.readAllBytes(Server.CONFIG));
		assertEquals("§4Server§r ", Main.prefix);
	}
}
