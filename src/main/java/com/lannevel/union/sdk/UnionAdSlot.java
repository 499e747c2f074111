/*
 * Holds a draw ad slot's id and scene, both fixed at construction; the preloader logs them, and
 * the scene chooses the draw layout.
 */
package com.lannevel.union.sdk;

/**
 * 广告位：位置 id 和展示场景
 */
public final class UnionAdSlot {
    private final String id;
    private final int scene;

    public UnionAdSlot(String id, int scene) {
        this.id = id;
        this.scene = scene;
    }

    public String getId() {
        return id;
    }

    public int getScene() {
        return scene;
    }
}
