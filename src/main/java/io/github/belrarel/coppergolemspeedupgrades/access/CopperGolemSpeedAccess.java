/*
 * Lets other code read and set the upgrade level stored on a copper golem.
 */
package io.github.belrarel.coppergolemspeedupgrades.access;

public interface CopperGolemSpeedAccess {
    int copperGolemSpeedUpgrades$getSpeedUpgradeLevel();

    void copperGolemSpeedUpgrades$setSpeedUpgradeLevel(int level);
}
