// Stand-in for the StartApp SDK's ad type, which no registry here serves.
package com.startapp.android.publish;

public abstract class Ad
{
}
