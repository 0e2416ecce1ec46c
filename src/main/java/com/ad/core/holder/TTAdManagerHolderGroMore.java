/*
 * Declares an empty class that holds and configures nothing.
 */
package com.ad.core.holder;

public class TTAdManagerHolderGroMore {
}
