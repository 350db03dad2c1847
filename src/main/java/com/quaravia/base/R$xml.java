/*
 * Holds the integer resource ID for the XML resource named net_config.
 */
package com.quaravia.base;

public final class R$xml {
    public static final int net_config = 2131689472;

    public R$xml() {
    }
}
