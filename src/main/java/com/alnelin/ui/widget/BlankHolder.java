/*
 * Empty class with no fields or methods, holding no state.
 */
package com.alnelin.ui.widget;

class BlankHolder {
}
