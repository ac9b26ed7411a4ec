/*
 * Empty screen class; the tests check that button3 starts it.
 */
package com.my.sensibooster;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
