package com.obsavex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The two channel-rename tools, run as their README command runs them: from a folder with config.gradle and local.properties. */
public class ReNameTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dest;

    /**
     * Builds a project folder with config.gradle, a local.properties naming the source and output
     * folders, and one signed APK. It then runs the tool there.
     */
    private String run(Runnable tool) throws Exception {
        File root = tmp.newFolder("project");
        File src = tmp.newFolder("signed");
        dest = tmp.newFolder("out");
        Files.write(new File(root, "config.gradle").toPath(), "versionName = \"2.3.0\"\n".getBytes(StandardCharsets.UTF_8));
        // The name is Chinese so the UTF-8 output check has something to find.
        String local = "SRC_CHANNEL_PATH=" + src + "\nDEST_CHANNEL_PATH=" + dest + "\nname=清理\n";
        Files.write(new File(root, "local.properties").toPath(), local.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(src, "app_aligned_signed_huawei.apk").toPath(), new byte[]{1, 2});
        String userDir = System.getProperty("user.dir");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The tools resolve their files from user.dir. Both it and System.out are restored in
        // finally, so later tests see the real ones.
        System.setProperty("user.dir", root.getPath());
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            tool.run();
        } finally {
            System.setOut(out);
            System.setProperty("user.dir", userDir);
        }
        // Every tool must move the APK, not copy it.
        assertFalse(new File(src, "app_aligned_signed_huawei.apk").exists());
        return printed.toString("UTF-8");
    }

    /**
     * Exactly one folder must be made under the output folder. The APK goes under
     * versionName/channels as "app" plus the channel: app_aligned_signed_huawei.apk becomes
     * 2.3.0/channels/apphuawei.apk.
     */
    private File movedFile() {
        File[] appDirs = dest.listFiles();
        assertEquals(1, appDirs.length);
        return new File(appDirs[0], "2.3.0/channels/apphuawei.apk");
    }

    @Test
    public void mainToolMovesChannelApksWithoutSigningMark() throws Exception {
        run(() -> com.obsavex.ReName.main(new String[0]));
        File moved = movedFile();
        assertTrue(moved.isFile());
        // Equal bytes show the content was moved unchanged.
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(moved.toPath()));
    }

    @Test
    public void secondToolMovesApksAndPrintsNameAsUtf8() throws Exception {
        String printed = run(() -> com.welreto.wonderful.ReName.main(new String[0]));
        assertTrue(movedFile().isFile());
        // The printed output is the failure message, so a failure shows what the tool wrote.
        assertTrue(printed, printed.contains("清理"));
    }
}
