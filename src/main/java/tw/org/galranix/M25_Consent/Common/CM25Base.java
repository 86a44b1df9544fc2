package tw.org.galranix.M25_Consent.Common;

import tw.org.galranix._common_ys.CBaseActivity;

/**
 * Shared base for the consent screens; their layouts carry btn_title_back, which CBaseActivity's
 * initUI wires, so nothing is added here.
 */
public class CM25Base extends CBaseActivity {

}
