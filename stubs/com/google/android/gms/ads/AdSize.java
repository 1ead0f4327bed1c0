// Stand-in for the AdMob SDK's banner sizes, which no registry here serves: the full width of the
// parent and, as the smart banner is on a phone, 50 dp high.
package com.google.android.gms.ads;

public final class AdSize
{
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp)
    {
        this.heightDp = heightDp;
    }
}
