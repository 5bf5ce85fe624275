// Stand-in for ShareSDK's platform; no server, nothing is posted. share answers from the real inputs:
// onError without the privacy grant or when the image can't be read, else onComplete.
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

public class Platform {
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public static class ShareParams {
        private String imagePath;

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        try {
            if (!MobSDK.isGranted()) {
                throw new IllegalStateException("no privacy grant");
            }
            Files.readAllBytes(new File(params.imagePath).toPath());
        } catch (Exception e) {
            listener.onError(this, 9, new Exception(name + ": " + e));
            return;
        }
        listener.onComplete(this, 9, new HashMap<>());
    }
}
