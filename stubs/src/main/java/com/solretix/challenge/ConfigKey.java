// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the keys of the SDK's stored configuration.
package com.solretix.challenge;

public enum ConfigKey {
    LOGGER
}
