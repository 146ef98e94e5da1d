/*
 * Android entry activity; all behavior comes unchanged from Capacitor's BridgeActivity.
 */
package gt.saidtepresta.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so BridgeActivity's defaults apply.
 */
public class MainActivity extends BridgeActivity {}
