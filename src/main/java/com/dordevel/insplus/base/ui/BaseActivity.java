/*
 * Empty AppCompatActivity subclass that the app's screens can extend.
 */
package com.dordevel.insplus.base.ui;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
