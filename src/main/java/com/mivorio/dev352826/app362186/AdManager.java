/*
 * Keeps twelve optional ad network slots in static fields, forwards activity lifecycle calls to
 * each slot that is set, and picks a fallback network when asked to show the next one. All of this
 * state is static, so every instance shares the same networks and the same fallback position.
 * resetFallback sets the position back to zero. Each showNextFallback call with a non-null root
 * advances the position by one and scans slot constants from there up to maxFallbackIndex. A
 * chosen network gets this manager as its host, is marked loaded, and is bound to a view looked up
 * under the given root.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.view.View;

public final class AdManager implements FallbackController {

    /**
     * Each network starts null, and the lifecycle methods skip null slots. Only sixthNetwork is
     * assigned in this class, and only lazily, when its slot is matched.
     */
    private static AdNetworkOne firstNetwork = null;
    private static NullPromoAd secondNetwork = null;
    private static NullVideoAd thirdNetwork = null;
    private static AdNetworkFour fourthNetwork = null;
    private static NullBannerAd fifthNetwork = null;
    private static NullNativeAd sixthNetwork = null;
    private static AdNetworkSeven seventhNetwork = null;
    private static AdNetworkEight eighthNetwork = null;
    private static NullAdView ninthNetwork = null;
    private static EmptyAdNetwork tenthNetwork = null;
    private static NullInlineAd eleventhNetwork = null;
    private static AdNetworkTwelve twelfthNetwork = null;

    /**
     * Static, so every instance shares it. It holds the last fallback position scanned, and it is
     * 0 after a reset.
     */
    private static int currentFallbackIndex = 0;

    /**
     * Both flags are compile-time constants, so the slot values below are fixed. With testMode
     * false, every slot is -1 except slotH, which is 0.
     */
    private static final boolean testMode = false;
    private static final boolean logging = false;
    /**
     * A slot value is the fallback position at which that slot matches. A value of -1 is below the
     * first index scanned after a reset.
     */
    private static final int slotC = testMode ? 0 : -1;
    private static final int slotD = testMode ? 0 : -1;
    private static final int slotE = testMode ? 0 : -1;
    private static final int slotF = testMode ? 0 : -1;
    private static final int slotG = testMode ? 0 : -1;
    private static final int slotH = testMode ? 0 : 0;
    private static final int slotI = testMode ? 0 : -1;
    private static final int slotJ = testMode ? 0 : -1;
    private static final int slotK = testMode ? 0 : -1;
    private static final int slotL = testMode ? 0 : -1;
    private static final int slotM = testMode ? 0 : -1;
    private static final int slotN = testMode ? 0 : -1;
    private static final int slotO = testMode ? 0 : -1;
    private static final int slotP = testMode ? 0 : -1;
    private static final int slotQ = testMode ? 0 : -1;
    private static final int slotR = testMode ? 0 : -1;
    private static final int slotS = testMode ? 0 : -1;
    private static final int slotT = testMode ? 0 : -1;
    private static final int slotU = testMode ? 0 : -1;
    private static final int slotV = testMode ? 0 : -1;
    private static final int slotW = testMode ? 0 : -1;
    private static final int slotX = testMode ? 0 : -1;
    private static final int slotY = testMode ? 0 : -1;
    private static final int slotZ = testMode ? 0 : -1;
    /**
     * Math.max(0, 7) and Math.max(1, 7) both give 7, so the scan ends at index 7 whichever way
     * testMode is set.
     */
    private static final int maxFallbackIndex = Math.max((testMode ? 1 : 0), 7);

    private static boolean loaded = false;

    /**
     * Calls onCreate on each non-null network in slot order, first to twelfth. A network created
     * later, such as the sixth one in showNextFallback, misses this call.
     */
    static void onCreate(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onCreate(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onCreate(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onCreate(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onCreate(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onCreate(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onCreate(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onCreate(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onCreate(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onCreate(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onCreate(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onCreate(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onCreate(activity);
        }
    }

    static void touchNetworks() {
        if (firstNetwork != null) {
        }
        if (secondNetwork != null) {
        }
        if (thirdNetwork != null) {
        }
        if (fourthNetwork != null) {
        }
        if (fifthNetwork != null) {
        }
        if (sixthNetwork != null) {
        }
        if (seventhNetwork != null) {
        }
        if (eighthNetwork != null) {
        }
        if (ninthNetwork != null) {
        }
        if (tenthNetwork != null) {
        }
        if (eleventhNetwork != null) {
        }
        if (twelfthNetwork != null) {
        }
    }

    /**
     * Calls onStart on each non-null network in the same first-to-twelfth order. Slots still null
     * are skipped.
     */
    static void onStart(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onStart(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onStart(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onStart(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onStart(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onStart(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onStart(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onStart(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onStart(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onStart(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onStart(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onStart(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onStart(activity);
        }
    }

    static void onInitialize() {
    }

    /**
     * Calls onDestroy on each non-null network in slot order. This does not clear the fields, so
     * the same instances stay in place afterwards.
     */
    static void onDestroy(Activity activity) {
        if (firstNetwork != null) {
            firstNetwork.onDestroy(activity);
        }
        if (secondNetwork != null) {
            secondNetwork.onDestroy(activity);
        }
        if (thirdNetwork != null) {
            thirdNetwork.onDestroy(activity);
        }
        if (fourthNetwork != null) {
            fourthNetwork.onDestroy(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onDestroy(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onDestroy(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onDestroy(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onDestroy(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onDestroy(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onDestroy(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onDestroy(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onDestroy(activity);
        }
    }

    /**
     * Zeroing the shared position makes the next showNextFallback scan start at index 1 again.
     */
    @Override
    public final void resetFallback() {
        if (logging) {
            final String message = "resetting mCurrentFallbackIndex from " + currentFallbackIndex + " to 0";
        }
        currentFallbackIndex = 0;
    }

    /**
     * Within one index, the slot checks run from C to Z, and any slot equal to i ends the scan.
     * Example: after a reset the scan covers 1 through 7. After seven calls the position is 7, so
     * an eighth call starts at 8, which is above 7, and the loop body never runs.
     */
    @Override
    public final void showNextFallback(View rootView) {
        // A null root returns before the position advances, so the shared state is unchanged.
        if (rootView == null) {
            return;
        }
        if (logging) {
            final String message = "getNextFallbackNetwork starting from: " + (currentFallbackIndex + 1);
        }
        // Incrementing before the loop means repeated calls step through positions one at a time
        // and never rescan the previous one.
        currentFallbackIndex++;
        AdNetwork adNetwork = null;
        // Walk the fallback slots; a matching disabled slot ends the search without a network.
        for (int i = currentFallbackIndex; i <= maxFallbackIndex; i++) {
            if (i == slotC) {
                break;
            }
            if (i == slotD) {
                break;
            }
            if (i == slotE) {
                break;
            }
            if (i == slotF) {
                break;
            }
            if (i == slotG) {
                break;
            }
            // The only slot that yields a network. It creates the sixth network once and reuses
            // that instance on later matches.
            if (i == slotH) {
                if (sixthNetwork == null) {
                    sixthNetwork = new NullNativeAd();
                }
                adNetwork = sixthNetwork;
                if (logging) {
                    final String message = "chose LeadBolt, index: " + i;
                }
                break;
            }
            if (i == slotI) {
                break;
            }
            if (i == slotJ) {
                break;
            }
            if (i == slotK) {
                break;
            }
            if (i == slotL) {
                break;
            }
            if (i == slotM) {
                break;
            }
            if (i == slotN) {
                break;
            }
            if (i == slotO) {
                break;
            }
            if (i == slotP) {
                break;
            }
            if (i == slotQ) {
                break;
            }
            if (i == slotR) {
                break;
            }
            if (i == slotS) {
                break;
            }
            if (i == slotT) {
                break;
            }
            if (i == slotU) {
                break;
            }
            if (i == slotV) {
                break;
            }
            if (i == slotW) {
                break;
            }
            if (i == slotX) {
                break;
            }
            if (i == slotY) {
                break;
            }
            if (i == slotZ) {
                break;
            }
        }
        // Host and loaded are set before binding, so the network already carries them when
        // bindView runs.
        if (adNetwork != null) {
            adNetwork.host = this;
            adNetwork.loaded = true;
        }
        View adView;
        // ViewFinder.findAdView is passed rootView and the network's layout id. bindView runs only
        // when that call returns a view, and its boolean result is ignored.
        if (adNetwork != null && (adView = ViewFinder.findAdView(rootView, adNetwork.getLayoutId())) != null) {
            adNetwork.bindView(adView);
        }
    }
}
