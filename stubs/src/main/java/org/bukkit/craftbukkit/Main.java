package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;

/**
 * Stand-in for CraftBukkit's Main, not the real server: loads each plugin jar given, enables it with its data under
 * ./plugins/, then runs console lines from standard input until "stop" or the end of input, and disables the plugins.
 * As on Spigot, a jar's classes see those of the jars given before it; its own plugin.yml and config.yml come first.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		ClassLoader before = Main.class.getClassLoader();
		for (String jar : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, before) {
				@Override
				public URL getResource(String name) {
					URL own = findResource(name);
					return own != null ? own : super.getResource(name);
				}
			};
			server.loadPlugin(loader);
			before = loader;
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (server.isRunning() && (line = in.readLine()) != null) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + line + ": " + e);
			}
		}
		server.shutdown();
	}
}
