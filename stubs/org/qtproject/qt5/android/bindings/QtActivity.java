// Stand-in for Qt's Android activity (Qt for Android's QtActivity), which no registry serves.
// The Qt runtime and the app's C++/QML side are not rebuilt: this is a plain Activity.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity
{
}
