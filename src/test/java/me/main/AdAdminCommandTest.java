/*
 * Runs Bukkit.main once per test with a set of online players and scripted command lines, then
 * checks the printed replies or the saved config.yml.
 */
package me.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AdAdminCommandTest {

	static File config = new File("plugins/AdAdmin/config.yml");

	/**
	 * Runs only before the first and after the last test, so entries saved by one test stay in the
	 * file for the next.
	 */
	@BeforeClass
	@AfterClass
	public static void clean() {
		config.delete();
	}

	/**
	 * Players are space-separated names; each line is sender, command, then arguments. System.out
	 * is not restored afterwards.
	 */
	static String run(String players, String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(players.split(" "));
		return out.toString();
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("", "CONSOLE adadmin\n").contains("/adadmin list"));
	}

	@Test
	public void add() throws Exception {
		// ANN resolves to Ann because player lookup lowercases. The regex needs [Ann], then not
		// found for Bob (who is offline), then already, in that order.
		String out = run("Ann", "CONSOLE ad ANN\nCONSOLE ad Bob\nCONSOLE ad Ann\n");
		assertTrue(out.matches("(?s).*\\[Ann].*not found!.*already.*"));
	}

	@Test
	public void list() throws Exception {
		assertTrue(run("Bo Cy", "CONSOLE ad Bo\nCONSOLE ad Cy\nCONSOLE ad list\n").contains("\nBo\nCy\n"));
	}

	@Test
	public void remove() throws Exception {
		// A remove with no name must give Incorrect usage!, and the later list must show Ed but
		// not Di.
		String out = run("Di Ed", "CONSOLE ad Di\nCONSOLE ad Ed\nCONSOLE ad remove Di\nCONSOLE ad remove\nCONSOLE ad list\n");
		assertTrue(out.contains("Incorrect usage!") && out.contains("\nEd\n") && !out.contains("\nDi\n"));
	}

	@Test
	public void permission() throws Exception {
		// Only Flora is added by the console, so exactly two of the three player commands must be
		// refused.
		String out = run("Flo Flora Gus", "CONSOLE ad Flora\nFlo ad Gus\nGus ad Flo\nFlora ad Gus\n");
		assertTrue(out.split("permissions!").length == 3);
	}

	@Test
	public void saved() throws Exception {
		run("Hal", "CONSOLE ad Hal\n");
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("Hal - "));
	}

}
