// Stand-in for the app framework's image loader (no registry serves the framework).
package com.jess.arms.d;

/** Nothing in the app loads an image, so the image loader has no members. */
public class g_2 {
}
