/*
 * Module lifecycle contract plus identity queries and callHandler, which receives a command
 * together with the acting user.
 */
package obnonix.modul;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;

public interface IModul
{
    public String id();
    public void init();
    public void start();
    public void stop();
    public void exit();
    public void idle();
    public String getName();
    public boolean isDefault();
    public boolean callHandler(IUser user, ICmd cmd);
}
