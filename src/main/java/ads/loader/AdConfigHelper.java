/*
 * Static helpers that report whether the current AdConfig from the AdConfigManager singleton holds
 * a non-empty value for a given setting, and that cap a requested ad count by the memory the Java
 * heap has left. Each check reads the config again on every call, so a missing config makes every
 * check return false.
 */
package ads.loader;

import android.content.Context;
import android.text.TextUtils;

import adsdk.core.impl.mediation.engine.ads.AdConfig;
import adsdk.core.impl.mediation.engine.ads.AdConfigManager;
import adsdk.core.impl.mediation.engine.ads.util.Logger;

public class AdConfigHelper {


    public static boolean hasSettingN() {
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.n());
    }

    public static boolean hasSettingR() {
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.r());
    }

    public static boolean hasSettingD() {
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.d());
    }

    /**
     * Logs and returns the capped count; a null context returns the requested count unchanged.
     */
    public static long getMemoryAdLimit(final int requestedCount , final Context context) {
        long limit = computeMemoryLimit(requestedCount , context);
        Logger.log("ad limit by memory:"+ limit);
        return limit;
    }

    public static boolean hasSettingAt(){
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.at());
    }

    /**
     * Caps the requested count by the memory available to the heap,
     * allowing ten ads per megabyte and at least one.
     */
    private static long computeMemoryLimit(final int requestedCount , final Context context){
        if(context == null){
            return requestedCount;
        }
        final Runtime runtime = Runtime.getRuntime();
        // Integer division truncates each figure to whole megabytes, so anything under 1 MB counts
        // as zero.
        final long totalMb = runtime.totalMemory()/1024/1024;
        final long freeMb = runtime.freeMemory()/1024/1024;
        final long maxMb = runtime.maxMemory()/1024/1024;
        // heapMb is how much further the heap may still grow; zero or less means it is already at
        // its maximum.
        final long heapMb = maxMb - totalMb;

        if(heapMb <=0){
            if(freeMb <= 2 ){
                return 1;
            }
            else if(freeMb <= 10){
                return Math.min(requestedCount , 10);
            }
            else{
                // Integer division comes first, so for example 15 MB free gives 15/2 = 7, then
                // 7*10 = 70 ads at most.
                final long limit = freeMb/2*10;
                return  Math.min(limit , requestedCount );
            }
        }
        else{
            // Keeps a 10 MB reserve and counts half of the rest; for example 20 MB free plus 30 MB
            // of growth gives (20+30-10)/2 = 20, which allows up to 200 ads.
            final long spaceMb = (freeMb + heapMb - 10)/2;
            if(spaceMb<=2){
                return 1;
            }
            else if(spaceMb<=10){
                return Math.min(requestedCount , 10);
            }
            else{
                final long limit = spaceMb*10;
                return Math.min(limit , requestedCount);
            }
        }
    }

    public static boolean hasSettingDd(){
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.dd());
    }

    public static boolean hasSettingQx(){
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        return adConfig != null && !TextUtils.isEmpty(adConfig.qx());
    }

}
