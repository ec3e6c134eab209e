// Stands in for the UI customization of the 3-D Secure challenge SDK (served by no registry): it is
// handed to the challenge screen in an Intent extra; the first commit reads nothing from it.
package customization;

import java.io.Serializable;

public class UiCustomization implements Serializable {
}
