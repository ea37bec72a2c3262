/*
 * Receives remote calls for a DEServer object under the Java RMI skeleton protocol and runs each
 * one against the exported object. The RMI runtime passes dispatch the object, the call, an
 * operation number and a hash. dispatch turns these into one of 96 operation indexes, 0 to 95. It
 * does so either by matching the hash against a fixed constant per operation, or by checking one
 * interface-wide hash and using the number as given. The matching switch case reads that
 * operation's arguments from the call's input stream in signature order, releases the stream,
 * invokes the DEServer method and writes any return value to the result stream. The operations
 * table lists the same signatures in the same index order, and getOperations hands out a copy of
 * it.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;

import java.util.Hashtable;

/**
 * Implements java.rmi.server.Skeleton, so it supplies the operation table and the dispatch entry
 * point for incoming requests. The class has no mutable fields: the table and the interface hash
 * are static finals, and every value a call needs is a local of dispatch.
 */
public final class DEServer_Skel implements java.rmi.server.Skeleton
{
	  /**
	   * Checked only for calls that arrive with a non-negative operation number; dispatch rejects
	   * such a call with SkeletonMismatchException unless its hash equals this value. Calls with a
	   * negative number are matched against the per-operation constants in dispatch instead, and
	   * this value plays no part in them.
	   */
	  private static final long interfaceHash = -5437737902178998171L;
	  /**
	   * Signatures of the 96 remote operations, indexed 0 to 95. An entry's position must agree
	   * with the switch case that handles it and with the index the hash chain assigns: entry 0 is
	   * buildQueries and case 0 calls server.buildQueries, while entry 95 is updateTableFilter and
	   * case 95 calls it. Inserting or reordering an entry without moving the cases would route
	   * calls to the wrong method. Overloads take separate indexes, for example getColumnMetadata
	   * at 21, 22 and 23.
	   */
	  private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue buildQueries(java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("void clearTableSettings(java.lang.String)"),
		new java.rmi.server.Operation("void closeDD(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void closeTable(java.lang.String)"),
		new java.rmi.server.Operation("boolean createColumn(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String createColumnInTable(java.lang.String, java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String createGroupColumn(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String createGroupColumnInTable(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String defineExpression(java.lang.String, java.lang.String[][], java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String defineExpression(java.lang.String[][], java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String defineGrouping(java.lang.String, java.lang.String[][])"),
		new java.rmi.server.Operation("java.lang.String defineGrouping(java.lang.String, java.lang.String[][], java.lang.String)"),
		new java.rmi.server.Operation("void excludeCells(java.lang.String, java.lang.String[][])"),
		new java.rmi.server.Operation("void excludeRows(java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("java.lang.String expandColumn(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("byte fileRead(java.lang.String, long, int)[]"),
		new java.rmi.server.Operation("void fileWrite(java.lang.String, byte[], boolean)"),
		new java.rmi.server.Operation("java.lang.String getBoundaries(java.lang.String, java.lang.String, int, boolean)[][]"),
		new java.rmi.server.Operation("java.lang.String getCVSelectorData(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnFreqs(java.lang.String, java.lang.String)[]"),
		new java.rmi.server.Operation("java.lang.String getColumnLabel(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getColumnMetadata(java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnMetadata(java.lang.String, java.lang.String[])[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnMetadata(java.lang.String, java.lang.String[], boolean)[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnStats(java.lang.String, java.lang.String, java.lang.String[], boolean)[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnStats(java.lang.String, java.lang.String, java.lang.String[], boolean, boolean)[][]"),
		new java.rmi.server.Operation("java.lang.String getColumnValues(java.lang.String, java.lang.String)[]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.sassession.serializable.Column getColumns(java.lang.String)[]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.sassession.serializable.Column getColumns(java.lang.String, java.lang.String[])[]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.sassession.serializable.Column getColumns(java.lang.String, java.lang.String[], boolean)[]"),
		new java.rmi.server.Operation("java.lang.String getDDdataset(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
		new java.rmi.server.Operation("java.lang.String getDDrowData(java.lang.String, java.lang.String, java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getDDrowDomains(java.lang.String, java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getDDrowSelectors(java.lang.String, java.lang.String, java.lang.String, java.lang.String)[]"),
		new java.rmi.server.Operation("java.lang.String getDDrows(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getData(java.lang.String, long, long)[][]"),
		new java.rmi.server.Operation("java.lang.String getData(java.lang.String, double[], java.lang.String[])[][]"),
		new java.rmi.server.Operation("java.lang.String getDataFile(java.lang.String, java.lang.String, java.lang.String[], java.lang.String, boolean, java.lang.String[][])"),
		new java.rmi.server.Operation("java.lang.String getDataTable(java.lang.String, java.lang.String[], java.lang.String, java.lang.String, boolean)"),
		new java.rmi.server.Operation("java.lang.String getDiscreteValues(java.lang.String, java.lang.String, boolean)[][]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.sassession.serializable.TableView getDomainView(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDomains(java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getExpressionInputData(java.lang.String)[][]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.de.server.DEFunction getFunctions()[]"),
		new java.rmi.server.Operation("java.lang.String getGroupInputData(java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getOption(java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getOptions(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.fileinfo.FileInfo getPdfFile(java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getRemotedInterface()"),
		new java.rmi.server.Operation("long getRowCount(java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getSelectorData(java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getSourceColumnMetadata(java.lang.String, java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String getSummaryStats(java.lang.String, java.lang.String[], java.lang.String[], boolean)[]"),
		new java.rmi.server.Operation("java.lang.String getSummaryStats(java.lang.String, java.lang.String[], java.lang.String[], boolean, boolean)[]"),
		new java.rmi.server.Operation("java.lang.String getSummaryStats(java.lang.String, java.lang.String[], java.lang.String[], java.lang.String[], boolean)[]"),
		new java.rmi.server.Operation("java.lang.String getSummaryStats(java.lang.String, java.lang.String[], java.lang.String[], java.lang.String[], boolean, boolean)[]"),
		new java.rmi.server.Operation("java.lang.String getTableStatus(java.lang.String)[]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getTableView(java.lang.String, java.lang.String, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[], boolean)"),
		new java.rmi.server.Operation("java.util.Hashtable getTableViewDataFiles(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo)"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.selector.sassession.serializable.TableView getTableViewFromLookUp(java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getValidStats()[][]"),
		new java.rmi.server.Operation("void initFormatSearchPath(com.ralnoro.ibiomatics.selector.fileinfo.FileInfo[])"),
		new java.rmi.server.Operation("boolean isDBCS()"),
		new java.rmi.server.Operation("boolean isDirty(java.lang.String)"),
		new java.rmi.server.Operation("boolean mnemonicUnderscoreParsingEnabled(java.lang.String)"),
		new java.rmi.server.Operation("boolean multipleSelectionsEnabled(java.lang.String)"),
		new java.rmi.server.Operation("void removeTrafficLighting(java.lang.String)"),
		new java.rmi.server.Operation("void removeTrafficLighting(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void removeTrafficLighting(java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("java.lang.String resetOption(java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String resetOptions(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue saveTableView(java.lang.String, boolean)"),
		new java.rmi.server.Operation("void setAudit(boolean)"),
		new java.rmi.server.Operation("void setColumnAlias(java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void setColumnLabel(java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void setDirty(java.lang.String, boolean)"),
		new java.rmi.server.Operation("void setFilterActive(java.lang.String, boolean)"),
		new java.rmi.server.Operation("void setOption(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void setOptions(java.lang.String, java.lang.String, java.lang.String[][])"),
		new java.rmi.server.Operation("boolean setTrafficLighting(java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("long setupDDbyCell(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("long setupDDbyRows(java.lang.String, java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("long setupDDbyValue(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void sortData(java.lang.String)"),
		new java.rmi.server.Operation("void sortData(java.lang.String, java.lang.String[][])"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue startTableView(java.lang.String, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo)"),
		new java.rmi.server.Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue startTableView(java.lang.String, com.ralnoro.ibiomatics.selector.fileinfo.FileInfo, boolean)"),
		new java.rmi.server.Operation("void unapplyQueries(java.lang.String)"),
		new java.rmi.server.Operation("void unexcludeCells(java.lang.String)"),
		new java.rmi.server.Operation("void unexcludeCells(java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void unexcludeCells(java.lang.String, java.lang.String[][])"),
		new java.rmi.server.Operation("void unexcludeRows(java.lang.String)"),
		new java.rmi.server.Operation("void unexcludeRows(java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("java.lang.String unexpandColumn(java.lang.String, java.lang.String)[][]"),
		new java.rmi.server.Operation("java.lang.String updateGroupColumn(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("void updateTableFilter(java.lang.String, java.lang.String[][], java.lang.String)")
	  };

	  /**
	   * Returns a fresh copy of the array, so a caller that replaces entries cannot disturb the
	   * table the switch indexes line up with. Array cloning is shallow, so the Operation objects
	   * themselves are shared with the static table.
	   */
	  public java.rmi.server.Operation[] getOperations() {
	    return operations.clone();
	  }

	  /**
	   * Handles one remote call from start to finish: resolve the operation index, cast obj to
	   * DEServer, unmarshal the arguments, invoke the method and marshal the result. Argument read
	   * failures come out as UnmarshalException and reply write failures as MarshalException. An
	   * exception thrown by the invoked DEServer method leaves dispatch unchanged, before any
	   * result stream is requested. Every case ends in return or throw, so control never falls
	   * from one case into the next.
	   */
	  public void dispatch(java.rmi.Remote obj,
	                       java.rmi.server.RemoteCall theCall,
	                       int opnum,
	                       long theHash)
	    throws java.lang.Exception
	  {
	    // A negative operation number means the method is identified by its hash
	    if (opnum < 0) {
	      // Worked example: a negative opnum with theHash equal to this first constant sets opnum
	      // to 0. Case 0 then reads a String and a String[] and calls buildQueries. Each later
	      // branch maps one constant to the next index in the same way, following the order of the
	      // operations table.
	      if (theHash == 2427779323703928889L) {
	        opnum = 0;
	      }  else if (theHash == 3970615300586652952L) {
	        opnum = 1;
	      }  else if (theHash == -5332194308352379075L) {
	        opnum = 2;
	      }  else if (theHash == 5841395592424337861L) {
	        opnum = 3;
	      }  else if (theHash == 7987458788599362656L) {
	        opnum = 4;
	      }  else if (theHash == 6772647226608956089L) {
	        opnum = 5;
	      }  else if (theHash == -6047609015761974709L) {
	        opnum = 6;
	      }  else if (theHash == 7905786291105889989L) {
	        opnum = 7;
	      }  else if (theHash == -1917952717391325280L) {
	        // Overloads share a name but not a constant: this branch selects the four-argument
	        // defineExpression at index 8, and the next selects the three-argument form at index
	        // 9, so the hash alone tells the two apart.
	        opnum = 8;
	      }  else if (theHash == -8913722258015337267L) {
	        opnum = 9;
	      }  else if (theHash == -8711191250375445428L) {
	        opnum = 10;
	      }  else if (theHash == 8060672020887521577L) {
	        opnum = 11;
	      }  else if (theHash == 2501601346522801721L) {
	        opnum = 12;
	      }  else if (theHash == -3738804081748280190L) {
	        opnum = 13;
	      }  else if (theHash == -6717169138067937171L) {
	        opnum = 14;
	      }  else if (theHash == 5776213620735851650L) {
	        opnum = 15;
	      }  else if (theHash == -6496000877660718605L) {
	        opnum = 16;
	      }  else if (theHash == 7457841284459962764L) {
	        opnum = 17;
	      }  else if (theHash == -1228941274621007021L) {
	        opnum = 18;
	      }  else if (theHash == 6807149161583766055L) {
	        opnum = 19;
	      }  else if (theHash == 3596693998923763405L) {
	        opnum = 20;
	      }  else if (theHash == -3782684305984868363L) {
	        opnum = 21;
	      }  else if (theHash == -2311642729548188451L) {
	        // The three getColumnMetadata overloads resolve to consecutive indexes 21, 22 and 23
	        // through three distinct constants, matching the order of their entries in the
	        // operations table.
	        opnum = 22;
	      }  else if (theHash == 634936491933787755L) {
	        opnum = 23;
	      }  else if (theHash == 6227946589449031831L) {
	        opnum = 24;
	      }  else if (theHash == -2260605186245210821L) {
	        opnum = 25;
	      }  else if (theHash == -6480609999910220405L) {
	        opnum = 26;
	      }  else if (theHash == 4941472987295628986L) {
	        opnum = 27;
	      }  else if (theHash == 2359117136870011064L) {
	        opnum = 28;
	      }  else if (theHash == 982561825729983874L) {
	        opnum = 29;
	      }  else if (theHash == 5707595427324617200L) {
	        opnum = 30;
	      }  else if (theHash == 7873406852008435137L) {
	        opnum = 31;
	      }  else if (theHash == -8406786316085188806L) {
	        opnum = 32;
	      }  else if (theHash == 3829241586269490874L) {
	        opnum = 33;
	      }  else if (theHash == -332600308142152044L) {
	        opnum = 34;
	      }  else if (theHash == -8036496231831972743L) {
	        opnum = 35;
	      }  else if (theHash == -6205183761740776062L) {
	        opnum = 36;
	      }  else if (theHash == -4140696493672521196L) {
	        opnum = 37;
	      }  else if (theHash == -2069625782637419652L) {
	        opnum = 38;
	      }  else if (theHash == -3902625825720230284L) {
	        opnum = 39;
	      }  else if (theHash == -6207779767231664581L) {
	        opnum = 40;
	      }  else if (theHash == 7241770482553526446L) {
	        opnum = 41;
	      }  else if (theHash == -2957040978454541067L) {
	        opnum = 42;
	      }  else if (theHash == 6909696248241528961L) {
	        opnum = 43;
	      }  else if (theHash == -8086663723307994842L) {
	        opnum = 44;
	      }  else if (theHash == -6333403478914893100L) {
	        opnum = 45;
	      }  else if (theHash == -6182262488395039225L) {
	        opnum = 46;
	      }  else if (theHash == 5802614765429393920L) {
	        opnum = 47;
	      }  else if (theHash == 1899880252148536580L) {
	        opnum = 48;
	      }  else if (theHash == -79953977424449872L) {
	        opnum = 49;
	      }  else if (theHash == 3968475332104422455L) {
	        opnum = 50;
	      }  else if (theHash == -6496093583758904739L) {
	        opnum = 51;
	      }  else if (theHash == -3817063362766952348L) {
	        opnum = 52;
	      }  else if (theHash == 8913041625506015806L) {
	        opnum = 53;
	      }  else if (theHash == -3778598438811098982L) {
	        opnum = 54;
	      }  else if (theHash == -2016825146827220320L) {
	        opnum = 55;
	      }  else if (theHash == 2308209898684069550L) {
	        opnum = 56;
	      }  else if (theHash == -60561442481189593L) {
	        opnum = 57;
	      }  else if (theHash == 1974129982591260925L) {
	        opnum = 58;
	      }  else if (theHash == -9196994086577710562L) {
	        opnum = 59;
	      }  else if (theHash == 5717666131809443223L) {
	        opnum = 60;
	      }  else if (theHash == 3315611435012872279L) {
	        opnum = 61;
	      }  else if (theHash == -5291732717123694645L) {
	        opnum = 62;
	      }  else if (theHash == 382320685118807282L) {
	        opnum = 63;
	      }  else if (theHash == -7928151326080502247L) {
	        opnum = 64;
	      }  else if (theHash == -4480732653529212379L) {
	        opnum = 65;
	      }  else if (theHash == 6846262882067632942L) {
	        opnum = 66;
	      }  else if (theHash == -8172670652844246546L) {
	        opnum = 67;
	      }  else if (theHash == -1172711161093191923L) {
	        opnum = 68;
	      }  else if (theHash == -4842060288633492647L) {
	        opnum = 69;
	      }  else if (theHash == 4356946977291418904L) {
	        opnum = 70;
	      }  else if (theHash == 7048384171715242161L) {
	        opnum = 71;
	      }  else if (theHash == -2179862064977289914L) {
	        opnum = 72;
	      }  else if (theHash == -5818245948590726228L) {
	        opnum = 73;
	      }  else if (theHash == -1682017014822539287L) {
	        opnum = 74;
	      }  else if (theHash == 3382440752455567064L) {
	        opnum = 75;
	      }  else if (theHash == -2857742077251781591L) {
	        opnum = 76;
	      }  else if (theHash == 2523661544753005864L) {
	        opnum = 77;
	      }  else if (theHash == -7352091716573019369L) {
	        opnum = 78;
	      }  else if (theHash == -7152638086009313062L) {
	        opnum = 79;
	      }  else if (theHash == -3856054339225390454L) {
	        opnum = 80;
	      }  else if (theHash == 1719386458385106475L) {
	        opnum = 81;
	      }  else if (theHash == 2394487976621675384L) {
	        opnum = 82;
	      }  else if (theHash == -7001497799618418503L) {
	        opnum = 83;
	      }  else if (theHash == -871139874459026181L) {
	        opnum = 84;
	      }  else if (theHash == -4107605297852103L) {
	        opnum = 85;
	      }  else if (theHash == -5522134847008601097L) {
	        opnum = 86;
	      }  else if (theHash == 2162200307597040767L) {
	        opnum = 87;
	      }  else if (theHash == 3475896393697639045L) {
	        opnum = 88;
	      }  else if (theHash == 154712272228286459L) {
	        opnum = 89;
	      }  else if (theHash == 1781530993569289849L) {
	        opnum = 90;
	      }  else if (theHash == 5446371463498963079L) {
	        opnum = 91;
	      }  else if (theHash == 5405615719540927509L) {
	        opnum = 92;
	      }  else if (theHash == -2441231608804732443L) {
	        opnum = 93;
	      }  else if (theHash == -2416047180964874283L) {
	        opnum = 94;
	      }  else if (theHash == 3559320850644366137L) {
	        opnum = 95;
	      }  else {
	        // A negative opnum whose hash matches none of the 96 constants is refused here, before
	        // obj is cast and before any argument is read.
	        throw new java.rmi.UnmarshalException("invalid method hash");
	      } 
	    } else {
	      // With a non-negative opnum the number goes straight to the switch, and only the
	      // interface-wide hash is verified. Example: opnum 3 with a matching interfaceHash lands
	      // in case 3, closeTable. An index outside 0 to 95 passes this check and is rejected by
	      // the default case instead.
	      if (theHash != interfaceHash)
	        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	    } 

	    // The exported object must implement DEServer; otherwise this cast throws
	    // ClassCastException before any argument is taken from the call.
	    DEServer server = (DEServer) obj;
	    // Both streams are obtained inside each case. out is assigned only once the server method
	    // has returned normally.
	    java.io.ObjectInput in = null;
	    java.io.ObjectOutput out = null;
	    // Scratch locals shared by all cases: each case fills only those its signature needs, and
	    // a name can mean different things in different cases. For example, bSuccess holds an
	    // input flag in case 17 but the return value in case 4. Because every case returns,
	    // nothing set in one case is seen by another within the same call.
	    String sTable = null;
	    String sColumn = null;
	    String sAlias = null;
	    String sLabel = null;
	    String sSection = null;
	    String sKey = null;
	    String sValue = null;
	    String sLabelList = null;
	    String[] aQueries = null;
	    boolean bSuccess = false;
	    boolean bColumnHeader = false;
	    // The -999 starting values never reach the server or the wire. Each case that passes or
	    // sends one of the long or int locals first assigns it, either from the input stream or
	    // from the server method's result.
	    long lDDrowByValue = -999L;
	    CodedMessageReturnValue cmrvAnswer = null;
	    String sData = null;
	    String sMessage = null;
	    String sDDid = null;
	    String sDDname = null;
	    String sEleCount = null;
	    String[][] aaNewColumnMetadata = null;
	    String[][] aaWorkList = null;
	    String sCSVdelimiter = null;
	    String sString = null;
	    String[] aSelectedDomains = null;
	    String[] aSelectedSelectors = null;
	    String[] aStats = null;
	    String[] aSummaryStats = null;
	    double[] adNumericValues = null;
	    DEFunction[] adeNewFunctions = null;
	    String sGroupColumn = null;
	    String sCreateGroupColumn = null;
	    String sDefineGrouping = null;
	    String sGetRemotedInterface = null;
	    FileInfo fiPdfFileInfo = null;
	    FileInfo[] aFiFormatSearchPath = null;
	    byte[] abChunk = null;
	    boolean bDbcs = false;
	    boolean bIsDirty = false;
	    boolean bTrafficLighting = false;
	    boolean bDiscrete = false;
	    long lOffset = -999L;
	    long lRowCount = -999L;
	    long lStart = -999L;
	    long lEnd = -999L;
	    int iSize = -999;
	    TableView TblVw = null;
	    Column[] aCols = null;
	    Hashtable hDataTables = null;

	    // Every case that takes arguments follows the same pattern. It reads the arguments in
	    // signature order and turns IOException and ClassNotFoundException into
	    // UnmarshalException. It releases the input stream in finally, so the stream is released
	    // on success and failure alike. It then calls the server, requests the result stream with
	    // success set to true, and writes the return value if the signature has one.
	    switch (opnum) {
	      // buildQueries(String, String[]) returns a CodedMessageReturnValue, which goes back to
	      // the caller as one serialized object.
	      case 0: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  // Reads must follow the signature's argument order. If the stream held the array
	    		  // first, the String cast would throw ClassCastException, which is not among the
	    		  // exceptions wrapped below.
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe2) {
		    	  // An IOException here, such as an EOFException from a truncated stream, becomes
		    	  // an UnmarshalException that keeps the original exception as its cause.
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe2);
	    	  } catch (java.lang.ClassNotFoundException ce2) {
	    		  // ClassNotFoundException arises when a serialized argument names a class this
	    		  // JVM cannot load; it is reported in the same way as a stream failure.
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce2);
	    	  } finally {
	      		  // Releasing the input stream before the server method runs lets the transport
	      		  // free the channel early; doing it in finally also covers both unmarshalling
	      		  // failures above.
	      		  theCall.releaseInputStream();
	    	  }
	    	  // Runs only after every argument has been read and the input released. An exception
	    	  // from buildQueries propagates out of dispatch, and no result stream is requested.
	    	  cmrvAnswer = server.buildQueries(sTable, aQueries);
	    	  try {
	    		  // Passing true marks the reply as a normal return; the stream may write that
	    		  // success header before any value.
	    		  out = theCall.getResultStream(true);
	    		  // A null result is written as a null reference. A result that cannot be
	    		  // serialized makes writeObject throw an IOException, which the catch below turns
	    		  // into MarshalException.
	    		  out.writeObject(cmrvAnswer);
	    	  } catch (java.io.IOException eofe) {
		    	  // Reply failures use MarshalException, which keeps them distinct from the
		    	  // UnmarshalException used for argument failures.
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // clearTableSettings(String) returns nothing, so after the call the case only requests
	      // the result stream and writes no value.
	      case 1: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe3) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe3);
	    	  } catch (java.lang.ClassNotFoundException ce3) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce3);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.clearTableSettings(sTable);
	    	  try {
	    		  // For a void method, obtaining the stream with success set to true is the whole
	    		  // reply; no bytes of a value follow.
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // closeDD(String, String) is void. The first String goes into sDDname and the second
	      // into sDDid, and both are passed in the order they were read.
	      case 2: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  sDDid = (String) in.readObject();
	    	  } catch (java.io.IOException eofe4) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe4);
	    	  } catch (java.lang.ClassNotFoundException ce4) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce4);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.closeDD(sDDname, sDDid);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // closeTable(String) is void and has the same single-String shape as case 1: read the
	      // table name, call, then request an empty success reply.
	      case 3: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe5) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe5);
	    	  } catch (java.lang.ClassNotFoundException ce5) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce5);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.closeTable(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // createColumn(String, String) returns a primitive boolean, so the reply is written with
	      // writeBoolean rather than writeObject, and the caller has to read it back as a
	      // primitive.
	      case 4: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe6) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe6);
	    	  } catch (java.lang.ClassNotFoundException ce6) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce6);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  bSuccess = server.createColumn(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  // writeBoolean emits the bare value; sending it through writeObject instead
	    		  // would change the form the caller must read.
	    		  out.writeBoolean(bSuccess);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // createColumnInTable takes three Strings, held in sTable, sColumn and sAlias, and
	      // returns a String[][]. The whole two-dimensional array travels as one serialized
	      // object, and null is sent as null.
	      case 5: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sAlias = (String) in.readObject();
	    	  } catch (java.io.IOException eofe7) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe7);
	    	  } catch (java.lang.ClassNotFoundException ce7) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce7);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.createColumnInTable(sTable, sColumn, sAlias);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // createGroupColumn takes four Strings. The String it returns is stored back into
	      // sGroupColumn, overwriting the first argument, before being written to the reply.
	      case 6: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sGroupColumn = (String) in.readObject();
	    		  sCreateGroupColumn = (String) in.readObject();
	    		  sDefineGrouping = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe8) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe8);
	    	  } catch (java.lang.ClassNotFoundException ce8) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce8);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.createGroupColumn(sGroupColumn, sCreateGroupColumn, sDefineGrouping, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // createGroupColumnInTable reads a table String first, then the same four Strings as
	      // case 6, and again returns its String through sGroupColumn.
	      case 7: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sGroupColumn = (String) in.readObject();
	    		  sCreateGroupColumn = (String) in.readObject();
	    		  sDefineGrouping = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe9) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe9);
	    	  } catch (java.lang.ClassNotFoundException ce9) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce9);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.createGroupColumnInTable(sTable, sGroupColumn, sCreateGroupColumn, sDefineGrouping, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Four-argument defineExpression takes String, String[][], String and String. The first
	      // String lands in sDDname and the array in aaNewColumnMetadata, and the String result
	      // travels through sGroupColumn.
	      case 8: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  // A two-dimensional array is unmarshalled as a single object and cast, so its
	    		  // inner arrays arrive in the same call; any other array type in the stream fails
	    		  // the cast.
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe10) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe10);
	    	  } catch (java.lang.ClassNotFoundException ce10) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce10);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.defineExpression(sDDname, aaNewColumnMetadata, sColumn, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Three-argument defineExpression is case 8 without the leading String, so the
	      // String[][] is the first value read from the stream.
	      case 9: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe11) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe11);
	    	  } catch (java.lang.ClassNotFoundException ce11) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce11);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.defineExpression(aaNewColumnMetadata, sColumn, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // defineGrouping(String, String[][]) returns a String. The arguments are held in sDDname
	      // and aaWorkList, and the result is sent through sGroupColumn.
	      case 10: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  aaWorkList = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe12) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe12);
	    	  } catch (java.lang.ClassNotFoundException ce12) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce12);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.defineGrouping(sDDname, aaWorkList);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // defineGrouping overload with a trailing String, read into sLabelList after the array;
	      // apart from that extra read and argument it matches case 10.
	      case 11: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  aaWorkList = (String[][]) in.readObject();
	    		  sLabelList = (String) in.readObject();
	    	  } catch (java.io.IOException eofe13) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe13);
	    	  } catch (java.lang.ClassNotFoundException ce13) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce13);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.defineGrouping(sDDname, aaWorkList, sLabelList);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // excludeCells(String, String[][]) is void. The array is read into aaWorkList, and the
	      // reply carries only the success header.
	      case 12: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  aaWorkList = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe14) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe14);
	    	  } catch (java.lang.ClassNotFoundException ce14) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce14);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.excludeCells(sDDname, aaWorkList);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // excludeRows(String, String[]) is void. The String[] is read into aQueries and passed
	      // unchanged to the server.
	      case 13: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe15) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe15);
	    	  } catch (java.lang.ClassNotFoundException ce15) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce15);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.excludeRows(sDDname, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // expandColumn(String, String) returns a String[][]. The first String is read into
	      // sColumn and the second into sDDname, and both are passed in that order, so the
	      // variable names do not change the argument order.
	      case 14: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sColumn = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    	  } catch (java.io.IOException eofe16) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe16);
	    	  } catch (java.lang.ClassNotFoundException ce16) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce16);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaWorkList = server.expandColumn(sColumn, sDDname);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaWorkList);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // fileRead(String, long, int) returns a byte[]. The long and the int come in as
	      // primitives through readLong and readInt, so their order and widths must match the
	      // signature.
	      case 15: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sColumn = (String) in.readObject();
	    		  lOffset = in.readLong();
	    		  iSize = in.readInt();
	    	  } catch (java.io.IOException eofe17) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe17);
	    	  } catch (java.lang.ClassNotFoundException ce17) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce17);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  // Called through RemoteResourceServerAdapter rather than DEServer, so the exported
	    	  // object must also be of that type, or the cast throws ClassCastException after the
	    	  // arguments are read. The byte array result is written as one object.
	    	  abChunk = ((com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter) server).fileRead(sColumn, lOffset, iSize);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(abChunk);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // fileWrite(String, byte[], boolean) is void and, like case 15, is invoked through the
	      // RemoteResourceServerAdapter cast. The array arrives through readObject and the
	      // trailing flag through readBoolean into bSuccess.
	      case 16: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sColumn = (String) in.readObject();
	    		  // A byte array is an object on the stream, unlike the primitive flag read after
	    		  // it, so it needs readObject and a cast.
	    		  abChunk = (byte[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe18) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe18);
	    	  } catch (java.lang.ClassNotFoundException ce18) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce18);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  ((com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter) server).fileWrite(sColumn, abChunk, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getBoundaries(String, String, int, boolean) returns a String[][]. The int is read into
	      // iSize and the boolean into bSuccess, both as primitives, after the two Strings.
	      case 17: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  iSize = in.readInt();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe19) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe19);
	    	  } catch (java.lang.ClassNotFoundException ce19) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce19);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getBoundaries(sTable, sColumn, iSize, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getCVSelectorData(String, String) returns a String[][], which is written back through
	      // aaNewColumnMetadata.
	      case 18: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe20) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe20);
	    	  } catch (java.lang.ClassNotFoundException ce20) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce20);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getCVSelectorData(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumnFreqs(String, String) returns a one-dimensional String[], carried in aStats
	      // and written as a single object.
	      case 19: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe21) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe21);
	    	  } catch (java.lang.ClassNotFoundException ce21) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce21);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aStats = server.getColumnFreqs(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumnLabel(String, String) returns one String, held in sLabel for the reply.
	      case 20: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe22) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe22);
	    	  } catch (java.lang.ClassNotFoundException ce22) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce22);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sLabel = server.getColumnLabel(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sLabel);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // One-argument getColumnMetadata returns a String[][]. Cases 22 and 23 are its
	      // overloads, adding a String[] and then a boolean.
	      case 21: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe23) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe23);
	    	  } catch (java.lang.ClassNotFoundException ce23) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce23);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getColumnMetadata(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumnMetadata(String, String[]): the extra array is read into aQueries before the
	      // call.
	      case 22: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe24) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe24);
	    	  } catch (java.lang.ClassNotFoundException ce24) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce24);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getColumnMetadata(sTable, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumnMetadata(String, String[], boolean): the primitive flag follows the array and
	      // is read into bSuccess.
	      case 23: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe25) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe25);
	    	  } catch (java.lang.ClassNotFoundException ce25) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce25);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getColumnMetadata(sTable, aQueries, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Four-argument getColumnStats takes a table, a column, a String[] read into aStats and
	      // a boolean read into bSuccess, and returns a String[][].
	      case 24: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe26) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe26);
	    	  } catch (java.lang.ClassNotFoundException ce26) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce26);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getColumnStats(sTable, sColumn, aStats, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Five-argument getColumnStats adds a second boolean, read into bColumnHeader. The two
	      // readBoolean calls must keep this order, because a swap would pass each flag in the
	      // other's place without any error.
	      case 25: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    		  bColumnHeader = in.readBoolean();
	    	  } catch (java.io.IOException eofe27) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe27);
	    	  } catch (java.lang.ClassNotFoundException ce27) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce27);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getColumnStats(sTable, sColumn, aStats, bSuccess, bColumnHeader);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumnValues(String, String) returns a String[], sent back through aStats.
	      case 26: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe28) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe28);
	    	  } catch (java.lang.ClassNotFoundException ce28) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce28);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aStats = server.getColumnValues(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumns(String) returns a Column[]. writeObject needs every element to be
	      // serializable; if one is not, the IOException becomes a MarshalException.
	      case 27: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe29) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe29);
	    	  } catch (java.lang.ClassNotFoundException ce29) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce29);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aCols = server.getColumns(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aCols);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumns overload with a String[] read into aQueries after the table name.
	      case 28: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe30) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe30);
	    	  } catch (java.lang.ClassNotFoundException ce30) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce30);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aCols = server.getColumns(sTable, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aCols);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getColumns overload that adds a primitive boolean after the array, read into bSuccess.
	      case 29: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe31) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe31);
	    	  } catch (java.lang.ClassNotFoundException ce31) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce31);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aCols = server.getColumns(sTable, aQueries, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aCols);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDDdataset takes five Strings and a boolean, read into sData, sDDname, sColumn,
	      // sString, sEleCount and bSuccess in that order. The String it returns overwrites
	      // sColumn before being sent.
	      case 30: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sData = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sString = (String) in.readObject();
	    		  sEleCount = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe32) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe32);
	    	  } catch (java.lang.ClassNotFoundException ce32) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce32);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sColumn = server.getDDdataset(sData, sDDname, sColumn, sString, sEleCount, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDDrowData takes four Strings, held in sDDname, sColumn, sString and sEleCount, and
	      // returns a String[][].
	      case 31: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sString = (String) in.readObject();
	    		  sEleCount = (String) in.readObject();
	    	  } catch (java.io.IOException eofe33) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe33);
	    	  } catch (java.lang.ClassNotFoundException ce33) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce33);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getDDrowData(sDDname, sColumn, sString, sEleCount);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDDrowDomains takes three Strings and returns a String[][]; it reads the same
	      // variables as case 31 except sEleCount.
	      case 32: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sString = (String) in.readObject();
	    	  } catch (java.io.IOException eofe34) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe34);
	    	  } catch (java.lang.ClassNotFoundException ce34) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce34);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getDDrowDomains(sDDname, sColumn, sString);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDDrowSelectors takes four Strings and returns a one-dimensional String[], carried
	      // in aStats.
	      case 33: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sString = (String) in.readObject();
	    		  sEleCount = (String) in.readObject();
	    	  } catch (java.io.IOException eofe35) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe35);
	    	  } catch (java.lang.ClassNotFoundException ce35) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce35);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aStats = server.getDDrowSelectors(sDDname, sColumn, sString, sEleCount);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDDrows(String, String) returns a String[][]. The second String is held in sColumn.
	      case 34: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe36) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe36);
	    	  } catch (java.lang.ClassNotFoundException ce36) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce36);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getDDrows(sDDname, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getData(String, long, long): lStart and lEnd are read as primitive longs in that order
	      // and passed straight through; returns a String[][].
	      case 35: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  lStart = in.readLong();
	    		  lEnd = in.readLong();
	    	  } catch (java.io.IOException eofe37) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe37);
	    	  } catch (java.lang.ClassNotFoundException ce37) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce37);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getData(sDDname, lStart, lEnd);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getData overload taking a double[] and a String[]. Unlike the longs of case 35, the
	      // double array is an object on the stream, read with readObject and cast.
	      case 36: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sDDname = (String) in.readObject();
	    		  adNumericValues = (double[]) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe38) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe38);
	    	  } catch (java.lang.ClassNotFoundException ce38) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce38);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getData(sDDname, adNumericValues, aStats);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDataFile(String, String, String[], String, boolean, String[][]) has a primitive
	      // boolean between object arguments, so readBoolean must come between the fourth and the
	      // sixth readObject calls. The String it returns is written through sData.
	      case 37: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sData = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe39) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe39);
	    	  } catch (java.lang.ClassNotFoundException ce39) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce39);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sData = server.getDataFile(sTable, sData, aStats, sDDname, bSuccess, aaNewColumnMetadata);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sData);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDataTable(String, String[], String, String, boolean) puts the array second, unlike
	      // case 37, so the reads into aStats and sData are in the opposite order. The result
	      // reuses sData.
	      case 38: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  sData = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe40) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe40);
	    	  } catch (java.lang.ClassNotFoundException ce40) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce40);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sData = server.getDataTable(sTable, aStats, sData, sDDname, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sData);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDiscreteValues(String, String, boolean) returns a String[][]. The trailing flag is
	      // read into bSuccess.
	      case 39: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe41) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe41);
	    	  } catch (java.lang.ClassNotFoundException ce41) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce41);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getDiscreteValues(sTable, sColumn, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDomainView(String, String) returns a TableView. The second String is held in
	      // sLabel, and the view is written as one serialized object.
	      case 40: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe42) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe42);
	    	  } catch (java.lang.ClassNotFoundException ce42) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce42);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  TblVw = server.getDomainView(sTable, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(TblVw);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getDomains(String) returns a String[][] for the given table name.
	      case 41: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe43) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe43);
	    	  } catch (java.lang.ClassNotFoundException ce43) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce43);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getDomains(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getExpressionInputData(String) returns a String[][], using the same one-String read as
	      // case 41.
	      case 42: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe44) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe44);
	    	  } catch (java.lang.ClassNotFoundException ce44) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce44);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getExpressionInputData(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getFunctions takes no arguments, so the input stream is released without being opened.
	      // With nothing to unmarshal, there is no UnmarshalException path. Returns a
	      // DEFunction[].
	      case 43: 
	    	  theCall.releaseInputStream();
	    	  adeNewFunctions = server.getFunctions();
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(adeNewFunctions);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getGroupInputData(String) returns a String[][] for the given table name.
	      case 44: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe45) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe45);
	    	  } catch (java.lang.ClassNotFoundException ce45) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce45);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getGroupInputData(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getOption takes three Strings, held in sTable, sSection and sKey. The String it
	      // returns overwrites sKey before being written.
	      case 45: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    		  sKey = (String) in.readObject();
	    	  } catch (java.io.IOException eofe46) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe46);
	    	  } catch (java.lang.ClassNotFoundException ce46) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce46);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sKey = server.getOption(sTable, sSection, sKey);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sKey);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getOptions(String, String) returns a String[][]. The second String is held in
	      // sSection.
	      case 46: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    	  } catch (java.io.IOException eofe47) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe47);
	    	  } catch (java.lang.ClassNotFoundException ce47) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce47);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getOptions(sTable, sSection);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getPdfFile(String, String[], String, String) returns a FileInfo. The arguments land in
	      // sColumn, aQueries, sAlias and sLabel, and the result in fiPdfFileInfo.
	      case 47: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sColumn = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    		  sAlias = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe48) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe48);
	    	  } catch (java.lang.ClassNotFoundException ce48) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce48);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  fiPdfFileInfo = server.getPdfFile(sColumn, aQueries, sAlias, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(fiPdfFileInfo);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getRemotedInterface has no arguments: the input stream is released directly, and the
	      // returned String is written as an object.
	      case 48: 
	    	  theCall.releaseInputStream();
	    	  sGetRemotedInterface = server.getRemotedInterface();
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGetRemotedInterface);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getRowCount(String) returns a primitive long, written with writeLong.
	      case 49: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe49) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe49);
	    	  } catch (java.lang.ClassNotFoundException ce49) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce49);
	    	  } finally {
	    		  theCall.releaseInputStream();
	    	  }
	    	  lRowCount = server.getRowCount(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  // The count is sent as a bare eight-byte long, not a boxed Long, so the caller
	    		  // must read it with the matching primitive read.
	    		  out.writeLong(lRowCount);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getSelectorData(String) returns a String[][] for the given table name.
	      case 50: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe50) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe50);
	    	  } catch (java.lang.ClassNotFoundException ce50) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce50);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getSelectorData(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getSourceColumnMetadata takes three Strings; the third is read into sDDname. Returns a
	      // String[][].
	      case 51: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    	  } catch (java.io.IOException eofe51) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe51);
	    	  } catch (java.lang.ClassNotFoundException ce51) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce51);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.getSourceColumnMetadata(sTable, sColumn, sDDname);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Four-argument getSummaryStats takes a table String, two String[] read into aStats and
	      // then aSelectedDomains, and a boolean. The String[] it returns is carried in
	      // aSummaryStats.
	      case 52: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  aSelectedDomains = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe52) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe52);
	    	  } catch (java.lang.ClassNotFoundException ce52) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce52);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aSummaryStats = server.getSummaryStats(sTable, aStats, aSelectedDomains, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aSummaryStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getSummaryStats overload adding a second boolean, read into bColumnHeader after
	      // bSuccess.
	      case 53: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  aSelectedDomains = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    		  bColumnHeader = in.readBoolean();
	    	  } catch (java.io.IOException eofe53) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe53);
	    	  } catch (java.lang.ClassNotFoundException ce53) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce53);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aSummaryStats = server.getSummaryStats(sTable, aStats, aSelectedDomains, bSuccess, bColumnHeader);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aSummaryStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getSummaryStats overload with a third String[], read into aSelectedSelectors before
	      // the single boolean.
	      case 54: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  aSelectedDomains = (String[]) in.readObject();
	    		  aSelectedSelectors = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe54) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe54);
	    	  } catch (java.lang.ClassNotFoundException ce54) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce54);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aSummaryStats = server.getSummaryStats(sTable, aStats, aSelectedDomains, aSelectedSelectors, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aSummaryStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Six-argument getSummaryStats combines the third array of case 54 with the two flags of
	      // case 53: three readObject calls for arrays, then two readBoolean calls.
	      case 55: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aStats = (String[]) in.readObject();
	    		  aSelectedDomains = (String[]) in.readObject();
	    		  aSelectedSelectors = (String[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    		  bColumnHeader = in.readBoolean();
	    	  } catch (java.io.IOException eofe55) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe55);
	    	  } catch (java.lang.ClassNotFoundException ce55) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce55);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aSummaryStats = server.getSummaryStats(sTable, aStats, aSelectedDomains, aSelectedSelectors, bSuccess, bColumnHeader);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aSummaryStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getTableStatus(String) returns a String[], sent back through aStats.
	      case 56: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe56) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe56);
	    	  } catch (java.lang.ClassNotFoundException ce56) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce56);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aStats = server.getTableStatus(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aStats);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getTableView(String, String, FileInfo[], boolean) returns a CodedMessageReturnValue.
	      // The second String is held in sCSVdelimiter, and the FileInfo array is read as one
	      // object into aFiFormatSearchPath.
	      case 57: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sCSVdelimiter = (String) in.readObject();
	    		  aFiFormatSearchPath = (FileInfo[]) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe57) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe57);
	    	  } catch (java.lang.ClassNotFoundException ce57) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce57);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  cmrvAnswer = server.getTableView(sTable, sCSVdelimiter, aFiFormatSearchPath, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(cmrvAnswer);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getTableViewDataFiles(FileInfo) returns a raw Hashtable. It is written as one object,
	      // so every key and value in it must be serializable for the reply to succeed.
	      case 58: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  fiPdfFileInfo = (FileInfo) in.readObject();
	    	  } catch (java.io.IOException eofe58) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe58);
	    	  } catch (java.lang.ClassNotFoundException ce58) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce58);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  hDataTables = server.getTableViewDataFiles(fiPdfFileInfo);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(hDataTables);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getTableViewFromLookUp(String) returns a TableView, written as one serialized object.
	      case 59: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe59) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe59);
	    	  } catch (java.lang.ClassNotFoundException ce59) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce59);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  TblVw = server.getTableViewFromLookUp(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(TblVw);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // getValidStats has no arguments; the input stream is released directly, and the
	      // String[][] result is written.
	      case 60: 
	    	  theCall.releaseInputStream();
	    	  aaNewColumnMetadata = server.getValidStats();
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // initFormatSearchPath(FileInfo[]) is void. The array is read into aFiFormatSearchPath,
	      // and the reply carries only the success header.
	      case 61: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  aFiFormatSearchPath = (FileInfo[]) in.readObject();
	    	  } catch (java.io.IOException eofe60) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe60);
	    	  } catch (java.lang.ClassNotFoundException ce60) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce60);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.initFormatSearchPath(aFiFormatSearchPath);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // isDBCS has no arguments and returns a primitive boolean, sent with writeBoolean.
	      case 62: 
	    	  theCall.releaseInputStream();
	    	  bDbcs = server.isDBCS();
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeBoolean(bDbcs);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // isDirty(String) returns a primitive boolean, held in bIsDirty for the reply.
	      case 63: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe61) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe61);
	    	  } catch (java.lang.ClassNotFoundException ce61) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce61);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  bIsDirty = server.isDirty(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeBoolean(bIsDirty);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // mnemonicUnderscoreParsingEnabled(String) returns a primitive boolean, sent through
	      // bSuccess.
	      case 64: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe62) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe62);
	    	  } catch (java.lang.ClassNotFoundException ce62) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce62);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  bSuccess = server.mnemonicUnderscoreParsingEnabled(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeBoolean(bSuccess);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // multipleSelectionsEnabled(String) returns a primitive boolean, sent through bSuccess.
	      case 65: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe63) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe63);
	    	  } catch (java.lang.ClassNotFoundException ce63) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce63);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  bSuccess = server.multipleSelectionsEnabled(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeBoolean(bSuccess);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // One-argument removeTrafficLighting is void. Cases 67 and 68 are overloads that add a
	      // column String and a String[] respectively.
	      case 66: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe64) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe64);
	    	  } catch (java.lang.ClassNotFoundException ce64) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce64);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.removeTrafficLighting(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // removeTrafficLighting(String, String) is void. The second String is held in sColumn.
	      case 67: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe65) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe65);
	    	  } catch (java.lang.ClassNotFoundException ce65) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce65);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.removeTrafficLighting(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // removeTrafficLighting(String, String[]) is void. The array is read into aQueries.
	      case 68: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe66) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe66);
	    	  } catch (java.lang.ClassNotFoundException ce66) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce66);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.removeTrafficLighting(sTable, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // resetOption takes three Strings, like getOption in case 45, and its returned String
	      // likewise overwrites sKey.
	      case 69: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    		  sKey = (String) in.readObject();
	    	  } catch (java.io.IOException eofe67) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe67);
	    	  } catch (java.lang.ClassNotFoundException ce67) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce67);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sKey = server.resetOption(sTable, sSection, sKey);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sKey);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // resetOptions(String, String) returns a String[][], with the same argument shape as
	      // getOptions in case 46.
	      case 70: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    	  } catch (java.io.IOException eofe68) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe68);
	    	  } catch (java.lang.ClassNotFoundException ce68) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce68);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaNewColumnMetadata = server.resetOptions(sTable, sSection);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaNewColumnMetadata);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // saveTableView(String, boolean) returns a CodedMessageReturnValue. The flag is read
	      // into bSuccess after the String.
	      case 71: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe69) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe69);
	    	  } catch (java.lang.ClassNotFoundException ce69) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce69);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  cmrvAnswer = server.saveTableView(sTable, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(cmrvAnswer);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setAudit(boolean) reads only a primitive. readBoolean cannot throw
	      // ClassNotFoundException, and Java rejects a catch for a checked exception its try block
	      // cannot throw, so this case catches only IOException.
	      case 72: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe70) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe70);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setAudit(bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setColumnAlias takes three Strings, held in sTable, sColumn and sAlias, and returns
	      // nothing.
	      case 73: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sAlias = (String) in.readObject();
	    	  } catch (java.io.IOException eofe71) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe71);
	    	  } catch (java.lang.ClassNotFoundException ce71) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce71);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setColumnAlias(sTable, sColumn, sAlias);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setColumnLabel takes three Strings, the third held in sLabel, and returns nothing.
	      case 74: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe72) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe72);
	    	  } catch (java.lang.ClassNotFoundException ce72) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce72);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setColumnLabel(sTable, sColumn, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setDirty(String, boolean) is void. The flag is read into bSuccess and passed on
	      // unchanged.
	      case 75: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe73) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe73);
	    	  } catch (java.lang.ClassNotFoundException ce73) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce73);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setDirty(sTable, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setFilterActive(String, boolean) is void and has the same read shape as case 75.
	      case 76: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  bSuccess = in.readBoolean();
	    	  } catch (java.io.IOException eofe74) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe74);
	    	  } catch (java.lang.ClassNotFoundException ce74) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce74);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setFilterActive(sTable, bSuccess);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setOption takes four Strings (table, section, key, value) and returns nothing. It is
	      // the only case that fills sValue.
	      case 77: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    		  sKey = (String) in.readObject();
	    		  sValue = (String) in.readObject();
	    	  } catch (java.io.IOException eofe75) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe75);
	    	  } catch (java.lang.ClassNotFoundException ce75) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce75);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setOption(sTable, sSection, sKey, sValue);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setOptions(String, String, String[][]) is void. The array is read into
	      // aaNewColumnMetadata.
	      case 78: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sSection = (String) in.readObject();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe76) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe76);
	    	  } catch (java.lang.ClassNotFoundException ce76) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce76);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.setOptions(sTable, sSection, aaNewColumnMetadata);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setTrafficLighting takes three Strings, the third held in sLabelList, and returns a
	      // primitive boolean kept in bTrafficLighting.
	      case 79: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabelList = (String) in.readObject();
	    	  } catch (java.io.IOException eofe77) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe77);
	    	  } catch (java.lang.ClassNotFoundException ce77) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce77);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  bTrafficLighting = server.setTrafficLighting(sTable, sColumn, sLabelList);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeBoolean(bTrafficLighting);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setupDDbyCell takes four Strings and returns a primitive long, kept in lDDrowByValue
	      // and sent with writeLong.
	      case 80: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe78) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe78);
	    	  } catch (java.lang.ClassNotFoundException ce78) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce78);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  lDDrowByValue = server.setupDDbyCell(sTable, sDDname, sColumn, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeLong(lDDrowByValue);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setupDDbyRows(String, String, String[]) returns a primitive long. The array is read
	      // into aQueries.
	      case 81: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe79) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe79);
	    	  } catch (java.lang.ClassNotFoundException ce79) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce79);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  lDDrowByValue = server.setupDDbyRows(sTable, sDDname, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeLong(lDDrowByValue);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // setupDDbyValue has the same four-String shape and long result as case 80; the only
	      // difference is the server method it calls.
	      case 82: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    	  } catch (java.io.IOException eofe80) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe80);
	    	  } catch (java.lang.ClassNotFoundException ce80) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce80);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  lDDrowByValue = server.setupDDbyValue(sTable, sDDname, sColumn, sLabel);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeLong(lDDrowByValue);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // One-argument sortData is void. Case 84 is its overload with a String[][].
	      case 83: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe81) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe81);
	    	  } catch (java.lang.ClassNotFoundException ce81) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce81);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.sortData(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // sortData(String, String[][]) is void. The array is read into aaNewColumnMetadata.
	      case 84: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe82) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe82);
	    	  } catch (java.lang.ClassNotFoundException ce82) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce82);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.sortData(sTable, aaNewColumnMetadata);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Two-argument startTableView(String, FileInfo) returns a CodedMessageReturnValue. The
	      // FileInfo is read into fiPdfFileInfo.
	      case 85: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  fiPdfFileInfo = (FileInfo) in.readObject();
	    	  } catch (java.io.IOException eofe83) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe83);
	    	  } catch (java.lang.ClassNotFoundException ce83) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce83);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
    		  cmrvAnswer = server.startTableView(sTable, fiPdfFileInfo);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(cmrvAnswer);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // Three-argument startTableView adds a primitive boolean, read into bDiscrete after the
	      // FileInfo object.
	      case 86: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  fiPdfFileInfo = (FileInfo) in.readObject();
	    		  bDiscrete = in.readBoolean();
	    	  } catch (java.io.IOException eofe84) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe84);
	    	  } catch (java.lang.ClassNotFoundException ce84) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce84);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  cmrvAnswer = server.startTableView(sTable, fiPdfFileInfo, bDiscrete);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(cmrvAnswer);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // unapplyQueries(String) is void and uses the one-String read pattern.
	      case 87: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe85) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe85);
	    	  } catch (java.lang.ClassNotFoundException ce85) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce85);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unapplyQueries(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // One-argument unexcludeCells is void. Cases 89 and 90 add a column String and a
	      // String[][].
	      case 88: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe86) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe86);
	    	  } catch (java.lang.ClassNotFoundException ce86) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce86);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unexcludeCells(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // unexcludeCells(String, String) is void. The second String is held in sColumn.
	      case 89: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  sColumn = (String) in.readObject();
	    	  } catch (java.io.IOException eofe87) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe87);
	    	  } catch (java.lang.ClassNotFoundException ce87) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce87);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unexcludeCells(sTable, sColumn);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // unexcludeCells(String, String[][]) is void. The array is read into
	      // aaNewColumnMetadata.
	      case 90: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    	  } catch (java.io.IOException eofe88) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe88);
	    	  } catch (java.lang.ClassNotFoundException ce88) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce88);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unexcludeCells(sTable, aaNewColumnMetadata);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // One-argument unexcludeRows is void. Case 92 is its overload with a String[].
	      case 91: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    	  } catch (java.io.IOException eofe89) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe89);
	    	  } catch (java.lang.ClassNotFoundException ce89) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce89);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unexcludeRows(sTable);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // unexcludeRows(String, String[]) is void. The array is read into aQueries.
	      case 92: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aQueries = (String[]) in.readObject();
	    	  } catch (java.io.IOException eofe90) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe90);
	    	  } catch (java.lang.ClassNotFoundException ce90) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce90);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.unexcludeRows(sTable, aQueries);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // unexpandColumn(String, String) returns a String[][]. It mirrors case 14: reads go into
	      // sColumn, then sDDname, and are passed in that order.
	      case 93: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sColumn = (String) in.readObject();
	    		  sDDname = (String) in.readObject();
	    	  } catch (java.io.IOException eofe91) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe91);
	    	  } catch (java.lang.ClassNotFoundException ce91) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce91);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  aaWorkList = server.unexpandColumn(sColumn, sDDname);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(aaWorkList);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // updateGroupColumn takes five Strings: the four of case 6 plus a fifth read into
	      // sMessage. The String it returns overwrites sGroupColumn before the reply.
	      case 94: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sGroupColumn = (String) in.readObject();
	    		  sCreateGroupColumn = (String) in.readObject();
	    		  sDefineGrouping = (String) in.readObject();
	    		  sLabel = (String) in.readObject();
	    		  sMessage = (String) in.readObject();
	    	  } catch (java.io.IOException eofe92) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe92);
	    	  } catch (java.lang.ClassNotFoundException ce92) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce92);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  sGroupColumn = server.updateGroupColumn(sGroupColumn, sCreateGroupColumn, sDefineGrouping, sLabel, sMessage);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    		  out.writeObject(sGroupColumn);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;
	      // updateTableFilter(String, String[][], String) is void. The trailing String is read
	      // into sCSVdelimiter.
	      case 95: 
	    	  try {
	    		  in = theCall.getInputStream();
	    		  sTable = (String) in.readObject();
	    		  aaNewColumnMetadata = (String[][]) in.readObject();
	    		  sCSVdelimiter = (String) in.readObject();
	    	  } catch (java.io.IOException eofe93) {
		    	  throw new java.rmi.UnmarshalException("error unmarshalling arguments", eofe93);
	    	  } catch (java.lang.ClassNotFoundException ce93) {
	    		  throw new java.rmi.UnmarshalException("error unmarshalling arguments", ce93);
	    	  } finally {
	      		  theCall.releaseInputStream();
	    	  }
	    	  server.updateTableFilter(sTable, aaNewColumnMetadata, sCSVdelimiter);
	    	  try {
	    		  out = theCall.getResultStream(true);
	    	  } catch (java.io.IOException eofe) {
		    	  throw new java.rmi.MarshalException("error marshalling return", eofe);
	    	  }
	    	  return;

	      // Reached only through the non-negative opnum path, because the hash chain assigns only
	      // 0 to 95. For example, opnum 96 with a matching interfaceHash passes the interface
	      // check and ends here, before any argument is read.
	      default:
	        throw new java.rmi.UnmarshalException("invalid method number");
	    }
	}
}
