package com.minolio.salesplus;

import android.app.Application;

import java.io.File;

public class MyApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        File cacheDir = w2.e_2.a(this);

        n2.c_2 options = new n2.c_2.b_2()
                .u(true)
                .v(true)
                .t();

        // The sizes are byte products: 2 * 1024 * 1024 = 2,097,152 and 50 * 1024 * 1024 =
        // 52,428,800.
        n2.e_2 config = new n2.e_2.b_2(this)
                .u(options)
                .A(10)
                .z(new m2.b_2(2 * 1024 * 1024))
                .v(new i2.b_2(cacheDir))
                .x(50 * 1024 * 1024)
                .w(100)
                .t();
        n2.d_2.f().g(config);
    }
}
