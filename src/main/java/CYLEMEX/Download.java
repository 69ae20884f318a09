package CYLEMEX;

import DLL.Conv;

import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.PathHelper;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Download sequence, the return path of Upload: Step1 lists the rounds on the handheld, Step2
 * writes the command that copies the rounds flagged for loading to RETOUR\TP, Step3 runs that
 * transfer, Step4 to Step7 decode, decrypt, merge and convert them with Conv, Step9 copies the
 * result from RETOUR\PC and Step8 clears the work folders. Each step returns -1 with Error set
 * when its tool fails.
 */
public class Download
{
	public static String Langue;
	public static String Error;
	public static int TypeHHC;
	public static int COMPort;
	public static DataWap model;

	/**
	 * Copies settings into Functions, because ListRoundTP reads only its own static fields; model
	 * then holds the rounds found on the handheld, none of them flagged for loading.
	 */
	public static int Step1() {
		Functions.Langue = Langue;
		Functions.TypeHHC = TypeHHC;
		Functions.COMPort = COMPort;

		// ListRoundTP reads only the Functions fields copied above. On failure its message is
		// copied into Error, because callers of this sequence read Download.Error.
		if (Functions.ListRoundTP() == -1)
		{
			Error = Functions.Error;
			return -1;
		}
		model = Functions.model;
		return 0;
	}

	/**
	 * Writes COMMAND.CMD for the transfer tool of TypeHHC. Requires model from Step1, with the
	 * rounds to fetch flagged for loading.
	 */
	public static int Step2() {
		if (model == null)
		{
			Error = "No round list: the handheld has not been read";
			return -1;
		}
		// Any TypeHHC other than 0 or 1 writes no command file, yet still returns 0.
		switch (TypeHHC)
		{
		 case 0: //WAP
			return CreateCommandFile(Upload.Directory + "LinkWCE\\COMMAND.CMD");
		 case 1: //Mx
			return CreateCommandFile(Upload.Directory + "COMPC\\COMMAND.CMD");
		}
		return 0;
	}

	/**
	 * Runs the transfer written by Step2 with the same tool settings as the upload transfer.
	 */
	public static int Step3() {
		// Upload.Step5 reads Upload's own static fields, so the settings are copied there first.
		// Upload.Directory is not set here and must already be set.
		Upload.Langue = Langue;
		Upload.TypeHHC = TypeHHC;
		Upload.COMPort = COMPort;

		if (Upload.Step5() == -1)
		{
			Error = Upload.Error;
			return -1;
		}
		return 0;
	}

	public static int Step4() {
		return StepConv("Decode.CMD");
	}

	public static int Step5() {
		return StepConv("Decrypt.CMD");
	}

	public static int Step6() {
		return StepConv("Fusion.CMD");
	}

	public static int Step7() {
		return StepConv("Retour.CMD");
	}

	/**
	 * Clears the work folders once the result has been copied by Step9.
	 */
	public static int Step8() {
		PathHelper.purgeDirectory("C:\\SAPPEL\\PRIOS\\RETOUR\\PC\\");
		PathHelper.purgeDirectory("C:\\SAPPEL\\PRIOS\\RETOUR\\TP\\");
		return 0;
	}

	/**
	 * Always returns 0, whatever the copy did.
	 */
	public static int Step9(String src, String dest) {
		PathHelper.copyDirectory(src, dest);
		return 0;
	}

	/**
	 * Runs Conv with the command file of one stage, the way Upload.Step3 runs Aller.CMD.
	 */
	private static int StepConv(String cmdFile) {
		Conv.SetLanguage(Langue);
		Conv.SetDirectory(Upload.Directory + "Conv\\");
		Conv.SetCmdFile(cmdFile);
		if (Conv.Start() == -1)
		{
			Error = Conv.GetError();
			return -1;
		}
		return 0;
	}

	/**
	 * Copies every file of each flagged round (its FileName without ".TXT", any extension) from
	 * the handheld to RETOUR\TP; WAP uses tab separators, Mx uses spaces inside a COM session.
	 */
	private static int CreateCommandFile(String path) {
		Object[] ar = model.wap_item().toArray();
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(path));
			// The Mx tool needs a COM session opened at 115200 baud before the copies and closed
			// by DISCONNECT after them.
			if (TypeHHC == 1)
			{
				out.write("COM " + COMPort + " 115200");
				out.newLine();
			}
			for (int i = 0; i < ar.length; i++)
			{
				DataWapItem item = (DataWapItem) ar[i];
				if (item.LoadFlag())
				{
					String name = item.FileName();
					// Only the first ".TXT" is cut off, so "R01.TXT" becomes "R01" and copies
					// R01.*; a name without ".TXT" passes whole.
					if (name.indexOf(".TXT") != -1)
						name = name.substring(0, name.indexOf(".TXT"));
					if (TypeHHC == 1)
						out.write("COPY TP\\M:\\TOURNEES\\" + name + ".* PC\\C:\\SAPPEL\\PRIOS\\RETOUR\\TP\\");
					else
						out.write("COPY\tDEVICE\\FLASH DISK\\SAPPEL\\TOURNEES\\" + name + ".*\tPC\\C:\\SAPPEL\\PRIOS\\RETOUR\\TP\\");
					out.newLine();
				}
			}
			if (TypeHHC == 1)
			{
				out.write("DISCONNECT");
				out.newLine();
			}
			out.close();
		}
		catch (IOException e)
		{
			Error = e.getMessage();
			return -1;
		}
		return 0;
	}
}
