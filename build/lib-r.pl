#!/usr/bin/perl
# Writes the R class of each AAR library, as Gradle does for an app: the library's own symbols (its R.txt) with the
# ids aapt gave them in the app (the app's R.txt).
# usage: lib-r.pl APP_R_TXT OUTDIR PACKAGE=LIBRARY_R_TXT...
# A styleable is rebuilt from the library's list of attributes (framework ones keep the id the library names, others
# take the app's), sorted by id as aapt sorts them. A symbol the app's table lacks (a resource dropped to fit the
# older framework) gets 0, so that the library's classes still link.
use strict;
use warnings;
use File::Path qw(make_path);

my ($app_txt, $out, @libs) = @ARGV;
my %app;
open my $fh, '<', $app_txt or die "$app_txt: $!";
while (<$fh>) {
  next unless /^int (\w+) (\w+) (0x[0-9a-f]+)$/;
  $app{"$1/$2"} = $3;
}
close $fh;

my $missing = 0;
for my $lib (@libs) {
  my ($pkg, $txt) = split /=/, $lib, 2;
  my (%types, %arrays, %children);
  open my $lh, '<', $txt or die "$txt: $!";
  while (<$lh>) {
    if (/^int\[\] styleable (\w+) \{\s*(.*?)\s*\}$/) {
      $arrays{$1} = [map { hex } split /\s*,\s*/, $2];
    } elsif (/^int styleable (\w+) (\d+)$/) {
      push @{$children{styleable_child}}, [$1, $2];
    } elsif (/^int (\w+) (\w+) /) {
      $types{$1}{$2} = 1;
    }
  }
  close $lh;
  my %entries;    # styleable -> [[child name, id]]
  for my $c (@{$children{styleable_child} || []}) {
    my ($field, $idx) = @$c;
    my ($sty) = grep { index($field, "${_}_") == 0 && exists $arrays{$_} } sort { length($b) <=> length($a) } keys %arrays;
    next unless defined $sty;
    my $child = substr($field, length($sty) + 1);
    my $libid = $arrays{$sty}[$idx] // 0;
    my $id;
    if ($libid >= 0x01000000 && $libid < 0x02000000) {
      $id = $libid;
    } elsif (exists $app{"attr/$child"}) {
      $id = hex $app{"attr/$child"};
    } else {
      $id = 0x7f00ffff; $missing++;
    }
    push @{$entries{$sty}}, [$child, $id];
  }
  my $java = "/* Written by build/lib-r.pl from the app's resource table. */\npackage $pkg;\n\npublic final class R {\n  private R() {}\n";
  for my $type (sort(keys %types), (%arrays ? 'styleable' : ())) {
    $java .= "\n  public static final class $type {\n    private $type() {}\n";
    if ($type eq 'styleable') {
      for my $sty (sort keys %arrays) {
        my @e = sort { $a->[1] <=> $b->[1] || $a->[0] cmp $b->[0] } @{$entries{$sty} || []};
        $java .= "    public static final int[] $sty = { " . join(', ', map { sprintf('0x%08x', $_->[1]) } @e) . " };\n";
        for my $i (0 .. $#e) { $java .= "    public static final int ${sty}_$e[$i][0] = $i;\n"; }
      }
    } else {
      for my $name (sort keys %{$types{$type}}) {
        my $v = $app{"$type/$name"};
        unless (defined $v) { $v = '0'; $missing++; }
        $java .= "    public static final int $name = $v;\n";
      }
    }
    $java .= "  }\n";
  }
  $java .= "}\n";
  (my $dir = "$out/$pkg") =~ s/\./\//g;
  make_path($dir);
  open my $oh, '>', "$dir/R.java" or die "$dir/R.java: $!";
  print $oh $java;
  close $oh;
}
print STDERR "lib-r.pl: $missing library symbols missing from the app's table (given 0)\n" if $missing;
