/*
 * Activity that only runs the base title activity's onCreate and sets no layout or views of its
 * own.
 */
package com.android.valmetro.discovery;

import android.os.Bundle;

import in.srain.cube.mints.base.TitleBaseActivity;

/**
 * 位置页面
 *
 */
public class LocationActivity extends TitleBaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
