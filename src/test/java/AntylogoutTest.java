import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AntylogoutTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    Server server;
    String served = "2.0";

    @BeforeEach
    void start() throws Exception {
        Path folder = Files.createDirectories(Path.of("plugins/Antylogout"));
        Files.writeString(folder.resolve("102175"), served);
        Files.writeString(folder.resolve("config.yml"), "tordalia: {time: 1, start: 'T%time%', end: E, logout: 'L%player%'}\ncommands: {message: 'C%command%'}\nupdate: {url: '" + folder.toUri() + "'}");
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
        server = new Server(true);
    }

    String run(String... lines) throws Exception {
        for (String line : lines) {
            Thread.sleep(line.equals("wait") ? 999 : 2);
            for (int i = 0; i < (line.equals("tick") ? 20 : 1); i++) server.handle(line);
        }
        String output = OUT.toString().replace('\n', '/');
        OUT.reset();
        return output;
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        hit zombie A;tick;hit A B;tick | [A action bar] T0/[B action bar] T0/
        hit A B;wait;tick;tick | [A action bar] E/[B action bar] E/
        hit A B;quit A;join C;quit C | [broadcast] LA/A died/
        perm A tordalia.logout;hit A B;quit A;tick | [B action bar] T0/
        hit A B;kill A;tick | A died/[B action bar] T0/
        hit A B;cmd A /tordalia | [A] Ctordalia/
        hit A B;cmd A /MSG B hi | ''
        perm A tordalia.admin;perm A tordalia.cmds;hit A B;cmd A /tordalia | A opened §8Antylogout/
        move A 5 64 0;hit A B;move A 5 64 0;move A 50 64 0 | [A velocity] 5.625 -5.625 -0.0/
        hit A B;move A 0 64 0 | ''
        tordalia;cmd A /tordalia;perm A tordalia.admin;cmd A /tordalia reload | [console] §cOnly players can use this command!/[A] §cYou do not have permission!/[A] §aConfig reloaded!/
        click A 11;perm A tordalia.admin;cmd A /tordalia;click A 15;click A 11;tick | A opened §8Antylogout/[A] §aConfig reloaded!/[A action bar] T0/
        tab A /tordalia RE;tab A /tordalia x | [A tab] reload/[A tab] /
        perm D tordalia.admin;join D;join E;wait | [D] §aAntylogout update available: §f2.0/
        """)
    void job(String lines, String output) throws Exception {
        run("wait", "region spawn -9 0 -9 9 99 9", "join A", "join B");
        assertEquals(output, run(lines.split(";")));
    }

    @Test
    void enablesBesideWorldGuardOnlyAndChecksForUpdates() throws Exception {
        assertEquals("[Antylogout] Plugin has been enabled!/[Antylogout] There is a new plugin update available download new version!/", run("wait"));
        served = "1.0";
        start();
        assertEquals("[Antylogout] Plugin has been enabled!/[Antylogout] No new update found./", run("wait"));
        server = new Server(false);
        assertEquals("[Antylogout] Plugin was disabled because plugin was not found: WorldGuard/[Antylogout] Goodbye!/", run());
    }
}
