// Stand-in for the AppLovin MAX mediation debugger's waterfall keywords screen: a plain activity.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
