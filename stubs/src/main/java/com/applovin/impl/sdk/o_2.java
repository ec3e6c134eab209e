// Stand-in for the AppLovin SDK's internal SDK instance (R8 name o_2): carries nothing here.
package com.applovin.impl.sdk;

public class o_2 {
}
