// Stands in for the session object of the 3-D Secure challenge SDK (R8-renamed in the app, served
// by no registry). The first commit only holds a reference of this type.
package com.solretix.challenge;

public final class g_2 {
}
