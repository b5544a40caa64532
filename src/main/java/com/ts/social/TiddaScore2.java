/*
 * Declares the class TiddaScore2, which has no fields or methods.
 */
package com.ts.social;

public class TiddaScore2 {
}
