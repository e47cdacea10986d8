// Stand-in for the Google Mobile Ads banner view, which is not rebuilt here: the app only declares a field of it.
package com.google.android.gms.ads;

/**
 * Unlike the real AdView, a view group, this is a plain object.
 */
public class AdView {
}
