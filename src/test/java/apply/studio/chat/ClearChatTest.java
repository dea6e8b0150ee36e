/*
 * Runs the plugin on the stub server with scripted "name: text" lines and checks the captured
 * console output for command replies, muting while chat is off, the hundred-line clear and the
 * #apply reply sent only to its sender.
 */
package apply.studio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class ClearChatTest {
	/**
	 * Players print their messages to System.out, so swapping it before main captures every reply,
	 * and main builds a fresh server, so each test starts with no players.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(lines);
		return printed.toString("UTF-8");
	}

	@Test
	public void commandAnswers() throws Exception {
		String out = run("Ann: /applychat", "Ann: /applychat a b", "Ann: /applychat x");
		assertTrue(out.contains("Chat status§8| true"));
		assertTrue(out.contains("Too Much Arguments"));
		assertTrue(out.contains("/applychat [clear|on|off]"));
	}

	@Test
	public void chatOffMutesAllButOperators() throws Exception {
		String out = run("Ann: /applychat off", "Ann: hi", "Ann: /op Bob", "Bob: yo", "Ann: /applychat on", "Ann: back");
		assertFalse(out.contains("<Ann> hi"));
		assertTrue(out.contains("nicht aktiviert"));
		assertTrue(out.contains("<Bob> yo"));
		assertTrue(out.contains("<Ann> back"));
	}

	@Test
	public void clearSendsHundredBlankLines() throws Exception {
		String out = run("Ann: hi", "Bob: /applychat clear");
		// Ann joins first, so each expected blank line shows as an Ann line followed by a Bob
		// line; splitting with limit -1 yields one more piece than matches.
		assertEquals(100, out.split("\\[Ann\\] \n\\[Bob\\] \n", -1).length - 1);
		assertTrue(out.contains("[Bob] §8[§cApplyChat§8] §7Du hast den Chat geleert."));
	}

	@Test
	public void applyAnswersSenderAlone() throws Exception {
		String out = run("Bob: hi", "Ann: #apply");
		assertTrue(out.contains("[Ann] §8» §ePlugin by"));
		assertFalse(out.contains("[Bob] §8»"));
		assertFalse(out.contains("<Ann> #apply"));
	}
}
