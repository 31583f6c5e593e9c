package com.rh.srdtz.vivo;

import android.app.Activity;
import android.os.Bundle;

import app.ads.unified.SplashAd;

/**
 * The launcher: sets the layout that TemplateAd looks its views up in and shows a splash ad.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new SplashAd(this).load(null);
    }
}
