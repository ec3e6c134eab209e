// Stands in for the step-up data of the 3-D Secure challenge SDK (R8-renamed in the app, served by
// no registry): f is the UI type code ("01" to "05") that picks the challenge screen. It travels
// in an Intent extra.
package com.solretix.challenge;

import java.io.Serializable;

public class u_2 implements Serializable {
    public String f;
}
