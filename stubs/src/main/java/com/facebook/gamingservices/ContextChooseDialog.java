// Stand-in for the Facebook Android SDK (com.facebook.gamingservices): the gaming-context dialog
// ContextChooseDialog; its response handler b(dialog, response) is GamingContextDialog's.
package com.facebook.gamingservices;

public class ContextChooseDialog extends GamingContextDialog {
}
