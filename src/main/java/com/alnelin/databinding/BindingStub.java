/*
 * Empty final class with no members or behaviour.
 */
package com.alnelin.databinding;

public final class BindingStub {
}
