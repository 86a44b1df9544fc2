/*
 * Pairs one job's info with its signing history list; both fields start null until set.
 */
package tw.org.galranix.M25_Consent.DataClass.ConcentJob;

import java.io.Serializable;
import java.util.ArrayList;

public class CConsentJob implements Serializable {
    public  CConsentJobInfo   jobinfo;
    public  ArrayList<CConsentJobhists> jobsignhists;
}
