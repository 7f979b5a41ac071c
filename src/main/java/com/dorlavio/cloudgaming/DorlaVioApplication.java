/*
 * Installs MultiDex once the base context is attached, and after the superclass's onCreate it
 * registers a base URL under "yun_domain" with RetrofitUrlManager, so Retrofit requests tagged
 * with that name are sent there.
 */
package com.dorlavio.cloudgaming;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.a.e_2;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class DorlaVioApplication extends e_2
{
    private void initUrlDomains()
    {
        RetrofitUrlManager.getInstance().putDomain("yun_domain","http://cloud.example/");
    }

    @Override
    protected void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        initUrlDomains();
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
    }
}
