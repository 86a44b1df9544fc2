/*
 * Gives consent GET calls their own subclass of the shared GET base.
 */
package tw.org.galranix.M25_Consent.Common;

import tw.org.galranix._common_ys.CWebGetBase;

public class CConsentWebGetBase extends CWebGetBase {

}
