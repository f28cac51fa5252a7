// Stand-in for the publisher SDK's Application; initUnicomSdk stands in for the China Unicom SDK.
package com.norlevik.kindness;

import android.app.Application;
import android.util.Log;

public class KindnessApplication extends Application
{
    private static KindnessApplication instance;

    public static KindnessApplication getInstance()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
    }

    public void initUnicomSdk()
    {
        Log.d("KindnessApplication", "initUnicomSdk");
    }
}
