package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch is not served): the activity base of
 * the app's BaseActivity, a plain AppCompatActivity without swipe-back.
 */
public class QMUIActivity extends AppCompatActivity {
}
