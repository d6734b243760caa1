package reny.entity.event;

/**
 * 新版本检查更新
 */
public class UpdateStateChange {
}
