// Stand-in for the NetworkBench (Tingyun) agent's BitmapFactory wrapper: decodes with BitmapFactory.
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeFile(String path) { return BitmapFactory.decodeFile(path); }

    public static Bitmap decodeResource(Resources res, int id) { return BitmapFactory.decodeResource(res, id); }
}
