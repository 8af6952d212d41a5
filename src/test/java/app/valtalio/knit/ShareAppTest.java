package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import com.android.apksig.ApkVerifier;
import java.io.File;
import java.security.KeyStore;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Share the app, through the start: the chat list menu's "Share the app" merges the installed base
 * and split APKs (made by aapt from the project's manifest and resources, as the package manager names them), signs
 * the result with the Keystore key "knit_apk_sign_key" and offers it to the chooser through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class ShareAppTest {
    final ConversationsTest chats = new ConversationsTest();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        chats.start.stop();
    }

    @Test
    public void shareTheAppSendsTheMergedSignedApkThroughTheFileProvider() throws Exception {
        File base = new File(folder.getRoot(), "base.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "--split", "xxhdpi",
                "-F", base.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        ApplicationInfo installed = RuntimeEnvironment.getApplication().getApplicationInfo();
        installed.sourceDir = base.getPath();
        installed.splitSourceDirs = new String[] {new File(folder.getRoot(), "base_xxhdpi-v4.apk").getPath()};

        chats.startPastOnboarding();
        chats.start.run("click Delete");
        chats.start.run("click Share the app");
        Intent chooser = null;
        for (int i = 0; i < 50 && chooser == null; i++) {
            chats.start.run("wait 200");
            chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("app.valtalio.knit.fileprovider", stream.getAuthority());

        // the shared file is the merged APK, signed by the Keystore key, and no longer a split
        File apk = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apk"), stream.getLastPathSegment());
        ApkVerifier.Result verified = new ApkVerifier.Builder(apk).build().verify();
        assertTrue(verified.getErrors().toString(), verified.isVerified());
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        assertEquals(keys.getCertificate("knit_apk_sign_key"), verified.getSignerCertificates().get(0));
        com.reandroid.apk.ApkModule merged = com.reandroid.apk.ApkModule.loadApkFile(apk);
        assertEquals(null, merged.getAndroidManifest().getManifestElement().searchAttributeByName("split"));
        merged.close();
    }
}
