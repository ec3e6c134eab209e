// Stand-in for the Facebook Android SDK (com.facebook.gamingservices): the gaming-context dialog
// ContextCreateDialog; its response handler b(dialog, response) is GamingContextDialog's.
package com.facebook.gamingservices;

public class ContextCreateDialog extends GamingContextDialog {
}
