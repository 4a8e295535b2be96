/*
 * Overwrites one line of the sign the player is looking at with text from the command arguments.
 * The first argument picks the line and the rest form the text, which is color-translated only for
 * holders of the color permission. The block must be a sign material and its state a Sign before
 * the line is written and pushed back.
 */
package me.fenretro.system32.commands;

import java.util.Set;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.IsIntCheck;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SignEdit implements CommandExecutor {

	private Messages mes = new Messages();
	private IsIntCheck isIntCheck = new IsIntCheck();
	private ColorTranslate ct = new ColorTranslate();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("signedit")) {
			
			if ((args.length == 0) || (args.length == 1)) {
				mes.specifyArguments(s);
				return true;
			} 
			
			if (args.length > 1) {
				
				if (!s.hasPermission("system32.signedit")) {
					mes.noPermissions(s);
					return true;
				}	
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				if (!isIntCheck.isInt(args[0])) {
					mes.invalidNumber(s);
					return true;
				}
				
				int toEdit = Integer.parseInt(args[0]);
				// Turns the one-based line number the user types into the zero-based index setLine
				// expects, so "2" becomes 1, the second line.
				toEdit = toEdit - 1;
				
				// a sign has four lines
				if ((toEdit < 0) || (toEdit > 3)) {
					mes.invalidNumber(s);
					return true;
				}
				
				// A null material set treats only air as see-through, and the search stops 20
				// blocks away.
				Block blockTarget = p.getTargetBlock((Set<Material>) null, 20);
				
                if (!blockTarget.getType().equals(Material.SIGN) && !blockTarget.getType().equals(Material.SIGN_POST) && !blockTarget.getType().equals(Material.WALL_SIGN)) {
                	mes.notASign(s);
                	return true;
                }
                
                BlockState state = blockTarget.getState();
                if (state instanceof Sign) {
                	
                    Sign sig = (Sign) state;
                    
                    StringBuilder sb = new StringBuilder();
                    
                    // Each word gets one space after it, so "/signedit 1 Hello World" yields
                    // "Hello World " with a trailing space.
                    for (int i = 1; i < args.length; i++) {
                        sb.append(args[i]).append(" ");
                    }
                    
                    String str = sb.toString();
                    
                    if (p.hasPermission("system32.signedit.color")) {
                    	str = ct.cc(str);
                    }
                    
                    sig.setLine(toEdit, str);
                    // The Sign is a snapshot of the block's state; without update the changed line
                    // is not applied to the block in the world.
                    sig.update();
                }
					
			}
					
		}
		
		return true;
		
	}

}
