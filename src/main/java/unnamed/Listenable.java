package unnamed;

public abstract class Listenable
{
    /** Listener */
    public ListenerCallback listener;

    /**
     * 获取监听
     * @return 监听
     */
    public Callback3 getListener()
    {
        return listener;
    }

    /**
     * 设置监听
     * @param listener 监听
     */
    public void setListener(ListenerCallback listener)
    {
        this.listener = listener;
    }

    /**
     * 通知监听
     */
    public final void notifyListener()
    {
        // The getter is used instead of the field, so a subclass override of getListener decides
        // who gets notified.
        Callback3 listener = getListener();
        if (listener != null)
        {
            listener.invoke(this);
        }
    }

    /**
     * 事件回调
     * @param event 事件
     */
    public abstract void onEvent(ListenerEvent event);
}
