package com.obsavex.clear;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.start.StartUpActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app from its launcher activity, accepts the first-start consent, grants
 * the permissions, prints the texts of the screen reached and writes its screenshot to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner().startServer(new File("target/server-store"));
        try {
            AppRunner.giveNetworks("CMCC-5G", "[WPA2-PSK-CCMP][ESS]", "ChinaNet-Home", "[WPA-PSK-TKIP][ESS]", "Cafe_Free", "[ESS]");
            AppRunner.connectWifi("CMCC-5G");
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
            Activity screen = AppRunner.launch(launch, true);
            AppRunner.idle(6000);
            System.out.println("== screen: " + screen.getClass().getName());
            for (String text : AppRunner.texts(screen)) {
                System.out.println(text);
            }
            System.out.println("== screenshot: " + AppRunner.screenshot(screen, new File("target/screens/start.png")).getAbsolutePath());
            assertEquals(MainActivity.class, screen.getClass());
        } finally {
            runner.stop();
        }
    }
}
