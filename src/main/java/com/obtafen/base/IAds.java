package com.obtafen.base;

/**
 * An ad component; onInit registers it with AdManager.
 */
public class IAds extends DevGO {

    @Override
    public void onInit() {
        super.onInit();
        AdManager.Register(this);
    }

    public boolean ADReady(AdParam ap, AdGrade grade) {
        return false;
    }

    public void ShowAD(AdParam ap, AdGrade grade) {
    }

    public void RemoveAD(AdParam ap, AdGrade grade) {
    }
}
