package service;

import firework.ParticleEffects;

/** What the firework screen and its wallpaper share: the screen and the scene. */
public class ServiceHolder {
    public Object target;
    public ParticleEffects effects;
}
